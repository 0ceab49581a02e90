package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase messaging. No server is here: getInstance() is the one instance and
 * subscribeToTopic(topic) subscribes to a topic, kept in topics.
 */
public class FirebaseMessaging {

  public static final FirebaseMessaging instance = new FirebaseMessaging();

  public final Set<String> topics = new LinkedHashSet<>();

  public static FirebaseMessaging getInstance() {
    return instance;
  }

  public void subscribeToTopic(String topic) {
    topics.add(topic);
  }
}
