package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's task: it is complete when made. isSuccessful() tells whether it
 * succeeded, getResult() gives its result.
 */
public class Task<ResultT> {

  public final boolean successful;
  public final ResultT result;

  public Task(boolean successful, ResultT result) {
    this.successful = successful;
    this.result = result;
  }

  public boolean isSuccessful() {
    return successful;
  }

  /**
   * Gives the result even for a failed task, unlike Play Core, which throws then.
   */
  public ResultT getResult() {
    return result;
  }

  /** The task is already complete, so the listener is called at once. */
  public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
    listener.onComplete(this);
    return this;
  }
}
