package unnamed;

/**
 * Base for providers whose current StateValue can be read and replaced.
 */
public abstract class BaseStateSource implements StateProvider {

    public abstract void setState(StateNode stateValue);

    public abstract StateNode getState();
}
