// Stand-in for the PushPole SDK's topic (not served): a named topic.
package p8;

public class Topic {
    public String name;
}
