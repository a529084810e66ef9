/*
 * Static helpers that each write one dependency straight into a MessagingService field: the push
 * token repository, device update listener, preferences, survey source and timetable repository.
 * They do no checks, so passing null stores null.
 */
package com.velsazo.mijnstucommapp.data.services;

import app.repository.PushTokenRepository;
import app.repository.SurveyRemoteSource;
import app.repository.TimetableRepository;
import app.storage.AppPreferences;

public final class MessagingServiceInjections {
  public static void injectDeviceRepository(MessagingService messagingService,
      PushTokenRepository deviceRepository) {
    // The field name differs from the type: the PushTokenRepository goes into deviceRepository.
    messagingService.deviceRepository = deviceRepository;
  }

  public static void injectDeviceUpdateListener(MessagingService messagingService,
      MessagingService.DeviceUpdateListener deviceUpdateListener) {
    messagingService.deviceUpdateListener = deviceUpdateListener;
  }

  public static void injectSharedPreferences(MessagingService messagingService, AppPreferences sharedPreferences) {
    // The AppPreferences instance is stored in the field named sharedPreferences.
    messagingService.sharedPreferences = sharedPreferences;
  }

  public static void injectSurveyRepository(MessagingService messagingService, SurveyRemoteSource surveyRepository)
      {
    // The SurveyRemoteSource is stored in the field named surveyRepository.
    messagingService.surveyRepository = surveyRepository;
  }

  public static void injectTimetableRepository(MessagingService messagingService,
      TimetableRepository timetableRepository) {
    messagingService.timetableRepository = timetableRepository;
  }
}
