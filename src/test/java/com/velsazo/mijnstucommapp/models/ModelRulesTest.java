/*
 * Checks rules kept inside model classes and their Kotlin top-level helpers. It runs under
 * Robolectric with a plain Application, so Android text classes such as SpannableStringBuilder
 * work without the app's own Application class. Each test builds its models directly or from JSON
 * through the one shared Gson, calls one rule and asserts the result, so no test depends on
 * another's state. The same Gson also serialises the vacancy query, to pin the exact JSON that
 * request would carry.
 */
package com.velsazo.mijnstucommapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;

import com.google.gson.Gson;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileKt;
import com.velsazo.mijnstucommapp.models.fields.Fields;
import com.velsazo.mijnstucommapp.models.fields.ValidField;
import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFilters;
import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFiltersKt;
import com.velsazo.mijnstucommapp.models.jobs.filter.MultiSelectFilterOption;
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilter;
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterCategory;
import com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request.VacancyQuery;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.VacancyKt;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItemKt;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;
import com.velsazo.mijnstucommapp.models.whats_new.Version;
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.DistanceUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules that model classes hold and that the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelRulesTest {
    /**
     * Gson keeps no state between calls, so one instance serves every test, both for reading JSON
     * into models and for writing the query back out.
     */
    private final Gson gson = new Gson();

    @Test
    public void dashboardShowsOnlyTheMostUrgentEnrollmentItems() {
        // Four items: id 1 with status "2", id 2 with status "1", id 3 with status "3", and id 4
        // with no status, which Gson leaves null, so the rule must cope with a missing status.
        EnrollmentProgress progress = gson.fromJson("{\"items\":[{\"id\":1,\"status\":\"2\"},{\"id\":2,\"status\":\"1\"},"
                + "{\"id\":3,\"status\":\"3\"},{\"id\":4}]}", EnrollmentProgress.class);
        List<EnrollmentProgressItem> shown = progress.getDashboardEnrollmentProgressItems();
        // Of the four, only id 2 (status "1") may be kept; the item without a status and the other
        // two statuses are all dropped from the dashboard list.
        assertEquals(1, shown.size());
        assertEquals(Integer.valueOf(2), shown.get(0).getId());
        // The completed count is 1 out of the four items, so exactly one of the items counts as
        // completed; the item with no status does not count.
        assertEquals(1, progress.getAmountItemsCompleted());
    }

    @Test
    public void timetableOptionsAreAddedOnceAndRemoved() {
        Subscription parent = new Subscription("t1", "Timetable", true);
        parent.addEnabledTimetableOption(new TimetableOption("o1", "Group A"));
        // A second TimetableOption object with the same id and name is added, and the list still
        // holds one entry, so duplicates are caught by value rather than by object identity.
        List<TimetableOption> options = parent.addEnabledTimetableOption(new TimetableOption("o1", "Group A"));
        assertEquals(1, options.size());
        // Removal also goes by value: a fresh but equal option removes the stored one, and the
        // returned list comes back empty.
        assertTrue(parent.removeEnabledTimetableOption(new TimetableOption("o1", "Group A")).isEmpty());
    }

    @Test
    public void versionsCompareNumericallyPartByPart() {
        // "2.10" must rank above "2.9" because the parts compare as numbers (10 > 9); a plain
        // string compare would put "2.10" lower, since '1' < '9'.
        assertTrue(new Version("2.10").compareTo(new Version("2.9")) > 0);
        // The first parts already decide this one (1 < 2), so the letter in "9b" does not stop the
        // comparison from giving a result.
        assertTrue(new Version("1.9b").compareTo(new Version("2.0")) < 0);
    }

    @Test
    public void surveyMenuItemIsFoundWhateverItsCase() {
        NavigationItem survey = new NavigationItem();
        // The key is set as "Survey", with a capital, so the helper must match it regardless of
        // case.
        survey.setModuleKey("Survey");
        // An item with no module key comes first, so the helper must pass over an unset key before
        // it reaches the match; an empty list gives false.
        assertTrue(NavigationItemKt.containsSurveyItem(Arrays.asList(new NavigationItem(), survey)));
        assertFalse(NavigationItemKt.containsSurveyItem(new ArrayList<>()));
    }

    @Test
    public void inactiveBuddyProfileIsRecognised() {
        BuddyProfile profile = new BuddyProfile();
        profile.setStatus("inactive");
        assertTrue(BuddyProfileKt.isInactive(profile));
        // A status that was never set must count as not inactive rather than fail.
        profile.setStatus(null);
        assertFalse(BuddyProfileKt.isInactive(profile));
    }

    @Test
    public void vacancyMoreInfoShowsOnlyWithAWayToReachOut() {
        // An empty phone string counts as no way to reach out, so the section is hidden; fields
        // missing from the JSON are left null by Gson.
        assertTrue(VacancyKt.hideMoreInfoSection(gson.fromJson("{\"phone\":\"\"}", Vacancy.class)));
        // A non-empty info_link alone is enough to show the section.
        assertFalse(VacancyKt.hideMoreInfoSection(gson.fromJson("{\"info_link\":\"https://example.org\"}", Vacancy.class)));
    }

    @Test
    public void formFieldsAreCheckedRequiredFirstThenByFormat() {
        // validate returns the first number for empty input and the second for bad format, with
        // null meaning valid; a lone space gives 1, so blank text counts as empty.
        assertEquals(Integer.valueOf(1), new ValidField(new SpannableStringBuilder(" "), 1, 2, Fields.EMAIL).validate());
        // The text is present but is not an e-mail address, so the format number 2 comes back.
        assertEquals(Integer.valueOf(2), new ValidField(new SpannableStringBuilder("no-mail"), 1, 2, Fields.EMAIL).validate());
        // The surrounding spaces don't fail the format check, so the text is judged without them
        // and the result is null.
        assertNull(new ValidField(new SpannableStringBuilder(" a@b.nl "), 1, 2, Fields.EMAIL).validate());
        // One trailing letter after the digits is enough to fail the phone format.
        assertEquals(Integer.valueOf(2), new ValidField(new SpannableStringBuilder("+31 6123456789x"), 1, 2, Fields.PHONE_NUMBER).validate());
        // Here the first number is 0 and the text is present, so the outcome is the format number
        // 2.
        assertEquals(Integer.valueOf(2), new ValidField(new SpannableStringBuilder("a"), 0, 2, Fields.HOBBIES).validate());
    }

    @Test
    public void selectedJobFiltersGoIntoTheVacancyQueryByFilterName() {
        List<VacancyFilter> known = new ArrayList<>();
        // Each filter name also serves as its title, except job_type, whose title "Job type" is
        // what the selected option below refers to.
        for (String name : Arrays.asList("job_type", "work_field", "education_field", "education_level",
                "education_degree", "school_year", "hours_per_week")) {
            known.add(new VacancyFilter(name, name.equals("job_type") ? "Job type" : name, "checkbox", null, null));
        }
        List<VacancyFilterCategory> categories = Collections.singletonList(new VacancyFilterCategory("vacancy_filters", known));
        List<MultiSelectFilterOption> selected = new ArrayList<>();
        // The selection names its filter by title, not by name, so the query builder must look the
        // title up among the categories to reach job_type.
        selected.add(new MultiSelectFilterOption("Job type", new ArrayList<>(Arrays.asList(4, 7))));
        JobQueryFilters filters = new JobQueryFilters(new ArrayList<>(), selected, "nurse", null, null, 0,
                DistanceUnit.KILOMETER, categories);
        VacancyQuery query = JobQueryFiltersKt.toVacancyQuery(filters);
        assertEquals("nurse", query.getKeyword());
        // The selected values keep their order, 4 then 7.
        assertEquals(Arrays.asList(4, 7), query.getFilter().getJobTypeIDs());
        assertNull(query.getFilter().getDistance());
        // Gson skips null fields by default, so the JSON holds only filter.job_type and keyword;
        // the unset distance and the other filters are absent rather than written as null.
        assertEquals("{\"filter\":{\"job_type\":[4,7]},\"keyword\":\"nurse\"}", gson.toJson(query));
    }
}
