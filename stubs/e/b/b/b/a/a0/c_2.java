package e.b.b.b.a.a0;

/**
 * Stand-in for the ads SDK's start-up listener (shrunk name), called with the start-up status.
 */
public interface c_2 {
  void a(b status);
}
