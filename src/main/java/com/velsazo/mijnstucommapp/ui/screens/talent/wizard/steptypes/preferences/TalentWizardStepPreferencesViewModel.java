/*
 * Turns a profile's answers into up to three summary rows (study, work and language) and forwards
 * next and reset actions to the shared wizard view model. onSetProfile walks the answer lists and
 * sends each one to the row matching the category of its first answer. appendAnswers then either
 * joins the answer titles or, for map answers, formats a city and radius line. Rows still without
 * a subtitle are dropped, and the rest are published through summaries in the fixed order study,
 * work, language.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.preferences;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Profile;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import app.ui.GenericDetailItem;
import app.ui.NavigationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.util.ResourcesUtil;

public final class TalentWizardStepPreferencesViewModel extends NavigationViewModel {
    /**
     * Starts as an empty list, so observers get a value before any profile is set.
     */
    public final MutableLiveData<List<GenericDetailItem>> summaries = new MutableLiveData<>();
    private TalentWizardViewModel wizardViewModel;

    public TalentWizardStepPreferencesViewModel() {
        this.summaries.setValue(new ArrayList<>(0));
    }

    /**
     * Expects a non-empty list because it reads the first element; onSetProfile checks this
     * through hasAnswers. The first answer's type decides the format for the whole list. Otherwise
     * titles are joined with a comma and newline, and the first title replaces a null or empty
     * subtitle: titles "A" and "B" on an empty subtitle give "A,\nB".
     */
    private final GenericDetailItem appendAnswers(GenericDetailItem genericDetailItem, List<Answer> list) {
        boolean isEmpty;
        if (Objects.equals(list.get(0).getAnswerType(), "map")) {
            return appendMapAnswers(genericDetailItem, list);
        }
        int lastIndex = list.size() - 1;
        int nextIndex = 0;
        if (lastIndex >= 0) {
            int index = 0;
            do {
                nextIndex++;
                CharSequence detail = genericDetailItem.getSubTitle();
                if (detail != null && detail.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                if (isEmpty) {
                    genericDetailItem.setSubTitle(list.get(index).getTitle());
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append((Object) genericDetailItem.getSubTitle());
                    sb.append(",\n");
                    sb.append((Object) list.get(index).getTitle());
                    genericDetailItem.setSubTitle(sb.toString());
                }
                index = nextIndex;
            } while (nextIndex <= lastIndex);
        }
        return genericDetailItem;
    }

    /**
     * Reads component3 as the key and component1 as the value, and keeps the last non-null value
     * seen for "radius" and for "city_name". A line is appended only when both are non-empty: city
     * "X" with radius "10" fills the format string with X, then 10. If either is missing, the item
     * comes back unchanged.
     */
    private final GenericDetailItem appendMapAnswers(GenericDetailItem genericDetailItem, List<Answer> list) {
        CharSequence radius = "";
        CharSequence cityName = "";
        for (Answer answer : list) {
            CharSequence value = answer.component1();
            String key = answer.component3();
            if (Objects.equals(key, "radius")) {
                if (value != null) {
                    radius = value;
                }
            } else if (Objects.equals(key, "city_name") && value != null) {
                cityName = value;
            }
        }
        if (radius.length() > 0) {
            if (cityName.length() > 0) {
                String format = String.format(ResourcesUtil.getString(R.string.talent_preferences_map), Arrays.copyOf(new Object[]{cityName, radius}, 2));
                StringBuilder sb = new StringBuilder();
                sb.append((Object) genericDetailItem.getSubTitle());
                sb.append(",\n");
                sb.append(format);
                genericDetailItem.setSubTitle(sb.toString());
            }
        }
        return genericDetailItem;
    }

    private final boolean hasAnswers(List<Answer> list) {
        if (list != null && (!list.isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * True for a null answer as well as for an answer whose category is null.
     */
    private final boolean hasNoCategory(Answer answer) {
        String str;
        if (answer == null) {
            str = null;
        } else {
            str = answer.getCategory();
        }
        if (str == null) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing until setWizardViewModel has supplied a wizard view model.
     */
    public final void onNextClicked() {
        TalentWizardViewModel talentWizardViewModel = this.wizardViewModel;
        if (talentWizardViewModel != null) {
            talentWizardViewModel.submitWizard();
        }
    }

    /**
     * Positions run from 0 to size - 1, and each is turned into its key before the lookup, so
     * every stored list is visited whatever the key values are. Null or empty lists are skipped.
     */
    public final void onSetProfile(Profile profile) {
        GenericDetailItem studyItem = new GenericDetailItem(R.string.talent_wizard_preferences_study);
        GenericDetailItem workItem = new GenericDetailItem(R.string.talent_wizard_preferences_work);
        GenericDetailItem languageItem = new GenericDetailItem(R.string.talent_wizard_preferences_language);
        int size = profile.getAnswers().size();
        for (int index = 0; index < size; index++) {
            int key = profile.getAnswers().keyAt(index);
            List<Answer> answers = profile.getAnswers().get(key);
            if (hasAnswers(answers)) {
                Answer answer = answers.get(0);
                // One list whose first answer lacks a category aborts the whole method after
                // logging. summaries then keeps what it held before, which is the empty starting
                // list if no profile was set earlier.
                if (hasNoCategory(answer)) {
                    String message = className + "_onSetProfile firstAnswer or getCategory() == null";
                    logging.logError(message, new NullPointerException());
                    return;
                }
                String category = answer.getCategory();
                if (category != null) {
                    // Route the answers to the summary item of their category
                    int hashCode = category.hashCode();
                    // The hash comparisons only narrow the choice, and every branch confirms with
                    // equals. A category that merely shares a hash, or any unknown category,
                    // reaches no row.
                    if (hashCode != -1613589672) {
                        if (hashCode != -290756696) {
                            if (hashCode == 105405 && category.equals("job")) {
                                workItem = appendAnswers(workItem, answers);
                            }
                        } else if (category.equals("education")) {
                            studyItem = appendAnswers(studyItem, answers);
                        }
                    } else if (category.equals("language")) {
                        languageItem = appendAnswers(languageItem, answers);
                    }
                }
            }
        }
        // Only rows that received text are published; an untouched row keeps a null or empty
        // subtitle and is left out.
        ArrayList<GenericDetailItem> arrayList = new ArrayList<>();
        CharSequence studyDetail = studyItem.getSubTitle();
        if (studyDetail != null && studyDetail.length() != 0) {
            arrayList.add(studyItem);
        }
        CharSequence workDetail = workItem.getSubTitle();
        if (workDetail != null && workDetail.length() != 0) {
            arrayList.add(workItem);
        }
        CharSequence languageDetail = languageItem.getSubTitle();
        if (languageDetail != null && languageDetail.length() != 0) {
            arrayList.add(languageItem);
        }
        this.summaries.setValue(arrayList);
    }

    public final void setWizardViewModel(TalentWizardViewModel talentWizardViewModel) {
        this.wizardViewModel = talentWizardViewModel;
    }

    /**
     * Like onNextClicked, this does nothing while no wizard view model is set.
     */
    @Override
    public void resetScreen() {
        TalentWizardViewModel talentWizardViewModel = this.wizardViewModel;
        if (talentWizardViewModel != null) {
            talentWizardViewModel.resetScreen();
        }
    }
}
