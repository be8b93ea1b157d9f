package g;

/**
 * Stand-in for a shrunk outside class that SearchFragment makes and drops; nothing else of it is
 * known.
 */
public class q {
}
