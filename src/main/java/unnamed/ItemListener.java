package unnamed;

/** Told when a focused widget is fired. */
public interface ItemListener {
    void handleEvent(Object source, int action);
}
