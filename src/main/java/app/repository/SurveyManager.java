/*
 * Keeps the surveys cached in FileCache and picks one that is available to show. getOpenSurvey
 * searches the cache first and, when nothing there is available, asks SurveyRemoteSource to load
 * surveys, passing the consumer along. deliverSurvey merges a fetched list with the cache, saves
 * the result and hands an available survey, if any, to the consumer. In the merge, a cached survey
 * replaces a fetched survey whose id is cached. The Companion owns the cache access and the
 * predicate and mapping helpers, so they work without an instance. updateState writes state
 * changes back into the cache.
 */
package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.models.survey.SurveyState;

import app.util.AnalyticsTracker;
import app.storage.AppPreferences;
import app.storage.FileCache;

import app.util.TimeZoneUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java9.util.Lists;
import java9.util.Optional;
import java9.util.function.Consumer;
import java9.util.stream.StreamSupport;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;
import kotlin.text.StringsKt;

public final class SurveyManager {
    /**
     * Used only by clearLocalData.
     */
    private final AppPreferences sharedPreferences;
    /**
     * Consulted only when the cache holds no available survey.
     */
    private final SurveyRemoteSource surveyRepository;
    public static final Companion Companion = new Companion(null);

    public SurveyManager(AppPreferences sharedPreferences, SurveyRemoteSource surveyRepository) {
        super();
        Intrinsics.checkNotNullParameter((Object) sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter((Object) surveyRepository, "surveyRepository");
        this.sharedPreferences = sharedPreferences;
        this.surveyRepository = surveyRepository;
    }

    public final void getOpenSurvey(Consumer<Survey> consumer) {
        Intrinsics.checkNotNullParameter((Object) consumer, "callback");
        Companion companion = Companion;
        // findAvailable returns an Optional and never null, so this branch is always taken and the
        // cache is read a second time below.
        if (Companion.findAvailableIn(companion, Companion.loadStoredFrom(companion)) != null) {
            Optional available = Companion.findAvailableIn(companion, Companion.loadStoredFrom(companion));
            if (available != null) {
                // A present survey goes straight to the consumer. Otherwise retryFetch passes the
                // consumer on to the remote load.
                available.ifPresentOrElse(consumer, () -> retryFetch(this, consumer));
            }
        }
    }

    public final void clearLocalData() {
        // Deletes cached surveys, resets analytics and the preference cache entries, then records
        // the device's current time zone id as the expected one.
        FileCache.getInstance().deleteSurveys();
        AnalyticsTracker.getInstance().reset();
        this.sharedPreferences.clearCacheEntries();
        this.sharedPreferences.setExpectedTimeZone(TimeZoneUtils.getDeviceTimeZoneId());
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * These static methods forward to the private helpers below so code outside the Companion
         * can use them; SurveyReplacer calls replaceSurvey.
         */
        public static String extractId(KProperty1 tmp0, Survey obj) {
            return applyMapper(tmp0, obj);
        }

        public static Survey replaceSurvey(List list, List list2, Survey survey) {
            return replaceIfStored(list, list2, survey);
        }

        public static Survey pickUpdated(Survey survey, Survey survey2) {
            return replaceIfSame(survey, survey2);
        }

        public static boolean isAvailable(Survey survey) {
            return isOpen(survey);
        }

        public static boolean matchesId(String str, Survey survey) {
            return idContains(str, survey);
        }

        public static boolean sameId(Survey survey, Survey survey2) {
            return idEquals(survey, survey2);
        }

        /**
         * Static bridges that take the Companion explicitly, used by the outer class.
         */
        public static final Optional findAvailableIn(Companion companion, List list) {
            return companion.findAvailable(list);
        }

        public static final List loadStoredFrom(Companion companion) {
            return companion.loadStoredSurveys();
        }

        private final Optional<Survey> findAvailable(List<? extends Survey> list) {
            // A null list gives an empty Optional. Otherwise the result is any survey accepted by
            // SurveyFlagPredicate; findAny promises no particular one.
            return list == null ? Optional.empty() : StreamSupport.stream(list).filter(SurveyFlagPredicate.INSTANCE).findAny();
        }

        private final List<Survey> loadStoredSurveys() {
            // replaceInStore edits the returned list in place and then saves it back.
            List<Survey> surveys = FileCache.getInstance().getSurveys();
            Intrinsics.checkNotNullExpressionValue(surveys, "getInstance().surveys");
            return surveys;
        }

        private final void saveSurveys(List list) {
            // A null list is ignored, so the cache keeps its earlier content.
            if (list != null) {
                FileCache.getInstance().saveSurveys(list);
            }
        }

        private static final boolean isOpen(Survey survey) {
            Intrinsics.checkNotNullParameter((Object) survey, "survey");
            // OPEN always counts; SKIPPED counts only while the current time lies between start
            // and end date in DateTimeZone.UTC.
            return survey.getState() == SurveyState.OPEN || (survey.getState() == SurveyState.SKIPPED && new DateTime(survey.getStartDate(), DateTimeZone.UTC).isBeforeNow() && new DateTime(survey.getEndDate(), DateTimeZone.UTC).isAfterNow());
        }

        private static final Survey replaceIfStored(List  locallyStoredSurveyIds, List locallyStoredSurveys, Survey newSurvey) {
            Intrinsics.checkNotNullParameter(locallyStoredSurveyIds, "$locallyStoredSurveyIds");
            Intrinsics.checkNotNullParameter(locallyStoredSurveys, "$locallyStoredSurveys");
            Intrinsics.checkNotNullParameter((Object) newSurvey, "newSurvey");
            // If the fetched survey's id is among the cached ids, the cached survey accepted by
            // SurveyMatchPredicate is returned in its place; otherwise the fetched survey is kept.
            // get() throws NoSuchElementException if no cached survey is accepted.
            return locallyStoredSurveyIds.contains(newSurvey.getId()) ? (Survey) StreamSupport.stream(locallyStoredSurveys).filter(new SurveyMatchPredicate(newSurvey)).findAny().get() : newSurvey;
        }

        private static final Survey replaceIfSame(Survey survey, Survey survey2) {
            Intrinsics.checkNotNullParameter((Object) survey, "$updatedSurvey");
            Intrinsics.checkNotNullParameter((Object) survey2, "survey");
            // Case-sensitive id comparison: the updated survey is returned for an element with the
            // same id, and every other element is returned unchanged.
            return StringsKt.equals(survey2.getId(), survey.getId(), false) ? survey : survey2;
        }

        private static final boolean idEquals(Survey newSurvey, Survey localSurvey) {
            Intrinsics.checkNotNullParameter((Object) newSurvey, "$newSurvey");
            Intrinsics.checkNotNullParameter((Object) localSurvey, "localSurvey");
            // Case-sensitive id equality; under StringsKt.equals two null ids also count as equal.
            return StringsKt.equals(localSurvey.getId(), newSurvey.getId(), false);
        }

        private static final boolean idContains(String internalId, Survey survey) {
            Intrinsics.checkNotNullParameter((Object) survey, "survey");
            // Whole-id equality, not a substring test: "ab" matches only a survey whose id is
            // exactly "ab".
            return StringsKt.equals(survey.getId(), internalId, false);
        }

        private static final String applyMapper(KProperty1 mapper, Survey obj) {
            Intrinsics.checkNotNullParameter((Object) mapper, "$tmp0");
            return (String) mapper.get(obj);
        }

        /**
         * Mutates the passed survey first, then rewrites the cached list element by element
         * through SurveyMapper and saves it.
         */
        public final void updateState(Survey survey, SurveyState surveyState) {
            Intrinsics.checkNotNullParameter((Object) survey, "survey");
            Intrinsics.checkNotNullParameter((Object) surveyState, "state");
            survey.setState(surveyState);
            replaceInStore(survey);
        }

        private final void replaceInStore(Survey survey) {
            List<Survey> loadStoredSurveys = loadStoredSurveys();
            Lists.replaceAll(loadStoredSurveys, new SurveyMapper(survey));
            saveSurveys(loadStoredSurveys);
        }

        public final Optional<String> getAvailableSurveyId() {
            Optional map;
            // An empty result stays an empty Optional; a present survey is mapped to its id
            // through SurveyIdGetter.
            if (findAvailable(loadStoredSurveys()) != null) {
                Optional<Survey> available = findAvailable(loadStoredSurveys());
                Intrinsics.checkNotNull(available);
                SurveyIdGetter idGetter = SurveyIdGetter.INSTANCE;
                map = available.map(new SurveyMapperFunction(idGetter));
                Intrinsics.checkNotNullExpressionValue(map, "{\n                findAv…Survey::id)\n            }");
            } else {
                Optional empty = Optional.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "{\n                Optional.empty()\n            }");
                return empty;
            }
            return map;
        }

        public final boolean hasActiveSurveys() {
            return !getActiveSurveys().isEmpty();
        }

        public final List<Survey> getActiveSurveys() {
            findAvailable((List) null);
            Iterable<Survey> locallyStoredSurveys = loadStoredSurveys();
            Collection destination = new ArrayList();
            for (Survey survey : locallyStoredSurveys) {
                Survey element = survey;
                // Active means not COMPLETED and now lies between start and end in UTC. Unlike
                // isOpen, an OPEN survey outside its window is excluded. A SKIPPED survey that
                // started yesterday and ends tomorrow is included.
                if (element.getState() != SurveyState.COMPLETED && new DateTime(element.getStartDate(), DateTimeZone.UTC).isBeforeNow() && new DateTime(element.getEndDate(), DateTimeZone.UTC).isAfterNow()) {
                    destination.add(element);
                }
            }
            return (List) destination;
        }

        public final Optional<Survey> findById(String surveyCode) {
            // An unknown code, or one SurveyIdPredicate rejects for every cached survey, gives an
            // empty Optional.
            Optional any = StreamSupport.stream(loadStoredSurveys()).filter(new SurveyIdPredicate(surveyCode)).findAny();
            Intrinsics.checkNotNullExpressionValue(any, "stream(locallyStoredSurv…               .findAny()");
            return any;
        }

        /**
         * The cache is replaced by the fetched list, so cached surveys absent from it are dropped.
         * Fetched surveys with a cached id take the cached element instead. Lists.replaceAll sets
         * elements in place, so an unmodifiable or fixed-size argument throws
         * UnsupportedOperationException.
         */
        public final List<Survey> mergeStored(List<Survey> list) {
            List<Survey> loadStoredSurveys = loadStoredSurveys();
            Iterable<Survey> iterable = loadStoredSurveys;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Survey it : iterable) {
                destination.add(it.getId());
            }
            List list2 = (List) destination;
            Lists.replaceAll(list, new SurveyReplacer(list2, loadStoredSurveys));
            saveSurveys(list);
            return list;
        }
    }

    private final void fetchSurveys(Consumer<Survey> consumer) {
        // Wraps the consumer in ListConsumerAdapter for loadSurveys.
        this.surveyRepository.loadSurveys(new ListConsumerAdapter(consumer));
    }

    public static void deliverSurvey(Consumer consumer, List list2) {
        deliverMatch(consumer, list2);
    }

    /**
     * Merges the fetched list into the cache, then passes an available survey to the consumer.
     * When none is available, the consumer is not called.
     */
    private static final void deliverMatch(Consumer consumer, List list) {
        Intrinsics.checkNotNullParameter(consumer, "$callback");
        Companion companion = Companion;
        Optional findAvailableIn = Companion.findAvailableIn(companion, companion.mergeStored(list));
        if (findAvailableIn != null) {
            findAvailableIn.ifPresent(consumer);
        }
    }

    /**
     * Lambda target that getOpenSurvey uses when the cache has no available survey.
     */
    private static final void retryFetch(SurveyManager surveyManager, Consumer consumer) {
        Intrinsics.checkNotNullParameter((Object) surveyManager, "this$0");
        Intrinsics.checkNotNullParameter(consumer, "$callback");
        surveyManager.fetchSurveys(consumer);
    }

    /** The id of a stored survey that is open now (the survey screen's start without an id). */
    public static Optional<String> getOpenSurvey() {
        // Reads the cache only; no request is made.
        return Companion.getAvailableSurveyId();
    }
}
