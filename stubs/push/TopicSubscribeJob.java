// Stand-in for the PushPole SDK's retry job for topic (un)subscription (not served): the job class only.
package push;

public class TopicSubscribeJob {
}
