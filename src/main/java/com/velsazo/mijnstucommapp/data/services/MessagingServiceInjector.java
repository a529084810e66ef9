/*
 * Lets a component fill in a MessagingService's dependencies. Hilt_MessagingService casts its
 * component to this type and calls inject from onCreate.
 */
package com.velsazo.mijnstucommapp.data.services;

public interface MessagingServiceInjector {
  void inject(MessagingService messagingService);
}
