package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase messaging. No server is here: a() is the one instance and b(topic)
 * subscribes to a topic, kept in topics.
 */
public class FirebaseMessaging {

  public static final FirebaseMessaging instance = new FirebaseMessaging();

  public final Set<String> topics = new LinkedHashSet<>();

  public static FirebaseMessaging a() {
    return instance;
  }

  public void b(String topic) {
    topics.add(topic);
  }
}
