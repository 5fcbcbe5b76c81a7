/*
 * Applies several transformations in order, feeding each one's output to the next, and builds a
 * combined id from theirs. Intermediate results are recycled as soon as the next step has replaced
 * them.
 */
package image.core;

import glide3.Resource;

import java.util.Arrays;
import java.util.List;

/**
 * 多个 transformation 组合一个 transformation,对资源链式调用transfrom
 */
public final class MultiTransformation<T> implements Transformation<T>{

     public final List transformations;
     public String cachedId;

     @SafeVarargs
     public MultiTransformation(Transformation<T> ... transformations){
         if (transformations.length < 1) {
             throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
         }
         // Arrays.asList wraps the varargs array, so the list has a fixed size and keeps the given
         // order.
         this.transformations = Arrays.asList(transformations);
     }


    @Override
    public final Resource<T> transform(Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous=resource;
        // With steps A then B, input r becomes A(r), then B(A(r)); A(r) is recycled once B returns
        // something other than A(r), provided A(r) was not r itself.
        for (Object transformationObj:transformations){
            Transformation<T> transformation= (Transformation<T>) transformationObj;
            Resource<T> transformed= transformation.transform(previous,outWidth,outHeight);

            // Call recycle() only on an intermediate result. Never call it on the caller's input, and
            // never when the step returned its input unchanged.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous=transformed;
        }
        return previous;
    }

    @Override
    public final String getId() {
        // The id is built once and reused; e.g. ids "x" and "y" give "xy".
        if (cachedId == null) {
            StringBuilder sb = new StringBuilder();
            for (Object transformationObj : transformations) {
                Transformation<T> transformation = (Transformation<T>) transformationObj;
                sb.append(transformation.getId());
            }
            cachedId = sb.toString();
        }
        return cachedId;
    }
}
