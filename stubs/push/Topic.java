// Stand-in for the PushPole SDK's topic (not served): a named topic.
package push;

public class Topic {
    public String name;
}
