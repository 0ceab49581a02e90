package e.b.b.b.a.a0;

/**
 * Stand-in for the ads SDK's start-up status (shrunk name). No ad network is here to report on.
 */
public class b {
}
