package ye;

/** Bus event that releases the feed player. */
public class PangleLoader {
}
