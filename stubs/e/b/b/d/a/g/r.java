package e.b.b.d.a.g;

/**
 * Stand-in for the in-app review service's task (shrunk name): it is complete when made.
 * e() tells whether it succeeded, d() gives its result.
 */
public class r {

  public final boolean successful;
  public final Object result;

  public r(boolean successful, Object result) {
    this.successful = successful;
    this.result = result;
  }

  public boolean e() {
    return successful;
  }

  public Object d() {
    return result;
  }

  /** The task is already complete, so the listener is called at once. */
  public r addOnCompleteListener(a listener) {
    listener.a(this);
    return this;
  }
}
