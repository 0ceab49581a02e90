package e.b.b.b.a;

/**
 * Stand-in for the ads SDK's full-screen ad callback (shrunk name). No ad shows here, so nothing
 * calls it back.
 */
public class k {
}
