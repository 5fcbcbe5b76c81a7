/*
 * Walks a zzag list forward and backward by index, with a cursor that sits between elements. The
 * cursor runs from 0 to the size captured at construction. next reads at the cursor and then
 * advances, while previous steps back and then reads, so alternating the two returns the same
 * element. hasNext and hasPrevious guard those reads, and at either end the read throws
 * NoSuchElementException.
 */
package app.collect.iterator;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

public final class IndexedListIterator<E> extends zzak<Object> {
    /**
     * Size of the list when the iterator was made; hasNext compares against this, so later growth
     * or shrinking of the list is not seen.
     */
    public final int size;
    public int position;
    public final zzag<E> list;

    public IndexedListIterator(zzag<E> list, int position) {
        super();
        int listSize = list.size();
        // A start position equal to the size is allowed and gives an iterator already at the end,
        // e.g. position 3 on a list of 3 has no next element but has a previous one.
        if(position >= 0 && position <= listSize) {
            this.size = listSize;
            this.position = position;
            this.list = list;
        } else {
            throw new IndexOutOfBoundsException(String.valueOf(zzs.zzb(position, listSize, "index")));
        }
    }

    @Override
    public final Object next() {
        if(this.hasNext()) {
            zzag<E> source = this.list;
            int index = this.position;
            ++this.position;

            return source.get(index);

        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean hasPrevious() {
        boolean result;
        if(this.position > 0) {
            result = true;

        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if(this.position < this.size) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Object previous() {
        if(this.hasPrevious()) {
            zzag<E> source = this.list;
            // Pre-decrement: from position 2 this reads index 1 and leaves the cursor at 1, so a
            // following next returns that same element.
            int index = --this.position;

            return source.get(index);

        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int previousIndex() {
        // At position 0 this returns -1, the usual value for having no previous element.
        return this.position - 1;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }



}
