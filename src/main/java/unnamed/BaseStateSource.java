package unnamed;

/**
 * Base for providers whose current StateNode can be read and replaced.
 */
public abstract class BaseStateSource implements StateProvider {

    public abstract void setState(StateNode stateValue);

    public abstract StateNode getState();
}
