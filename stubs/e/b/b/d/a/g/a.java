package e.b.b.d.a.g;

/**
 * Stand-in for the in-app review service's task completion listener (shrunk name).
 */
public interface a {
  void a(r task);
}
