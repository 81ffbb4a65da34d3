package slot;

/** The slot app.value.ValueGetter reads a value for. */
public class AtNativeSlot {
}
