/*
 * Shared factory that the overview view model hands to LazyKt.lazy, so invoke runs on the first
 * repository access and creates one new RoomRepository per view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.room_availability.main;

import app.repository.RoomRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RepositoryProvider extends Lambda<RoomRepository> implements Function0<RoomRepository> {
   public static final RepositoryProvider INSTANCE;

   RepositoryProvider() {
      super(0);
   }

   @Override
   public final RoomRepository invoke() {
      return new RoomRepository();
   }

   static {
      INSTANCE = new RepositoryProvider();
   }
}
