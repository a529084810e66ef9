package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;
import com.velsazo.fontys.BR;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;
import carditem.DropdownGroup;

public class StudyProgressDetailBinding2 extends StudyProgressDetailBinding implements RunnableCallback.Listener, RefreshCallback.Listener {

  /**
   * INCLUDES and VIEWS_WITH_IDS map layout nodes to slots in the bindings array that mapBindings
   * fills. There are 17 slots: 0–12 are bound views plus the include, and 13–16 are id-only views.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // The size must equal the count passed to mapBindings in the public constructor. Changing one
    // without the other breaks the array indexes used in the private constructor.
    INCLUDES = new ViewDataBinding.IncludedLayouts(17);

    // Slot 4 (layoutProgramInformation) hosts the included placeholder card, which lands in slot
    // 12 and is cast to SearchCardBinding.
    INCLUDES.setIncludes(4, new String[]{"card_placeholder_full_screen_no_margin"},
        new int[]{12},
        new int[]{com.velsazo.fontys.R.layout.card_placeholder_full_screen_no_margin});
    // These views only have ids and no expressions, so they get slots 13–16 and are never tagged
    // or rebound here.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.cv_progress_detail_layout_study_programm_information, 13);
    VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.ll_progress_detail_layout_study_programm_information, 14);
    VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.iv_study_progress_circle, 15);
    VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.iv_study_progress_detail_study_programm_information, 16);
  }

  /**
   * -1 sets every bit, so the binding counts as dirty until the constructor's invalidateAll
   * narrows it to 0x2000.
   */
  private long mDirtyFlags = -1L;

  private final androidx.cardview.widget.CardView cardProgramInformation;

  private final android.widget.LinearLayout layoutProgramInformation;

  private final android.view.View headerOverlay;

  private final com.velsazo.mijnstucommapp.ui.views.DropdownCard dropdownCard;

  private final SwipeRefreshLayout.OnRefreshListener refreshListener;

  private final Runnable headerClickListener;

  private final Runnable dropdownClickListener;

  public StudyProgressDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    // 17 must match the size given to IncludedLayouts. The array returned here is indexed by the
    // slot numbers declared in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
  }
  private StudyProgressDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
    // 12 is the number of observed local fields, ids 0–11, dispatched in onFieldChange. Adding an
    // observed LiveData means raising it and adding a case.
    super(bindingComponent, root, 12
      , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.LinearLayout) bindings[14]
      , (com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader) bindings[3]
      , (android.widget.ProgressBar) bindings[2]
      , (app.databinding.SearchCardBinding) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      );
    // Clearing the generated binding tags once the views are captured keeps them from being
    // mistaken for unbound layout tags later.
    this.header.setTag(null);
    this.cardProgramInformation = (androidx.cardview.widget.CardView) bindings[10];
    this.cardProgramInformation.setTag(null);
    this.layoutProgramInformation = (android.widget.LinearLayout) bindings[4];
    this.layoutProgramInformation.setTag(null);
    this.headerOverlay = (android.view.View) bindings[5];
    this.headerOverlay.setTag(null);
    this.dropdownCard = (com.velsazo.mijnstucommapp.ui.views.DropdownCard) bindings[9];
    this.dropdownCard.setTag(null);
    this.scrollView.setTag(null);
    this.pbStudyProgressDetail.setTag(null);
    // Registers the included card as a child binding so its own dirty state and lifecycle follow
    // this one.
    setContainedBinding(this.includedState);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    // listeners
    this.refreshListener = new app.binding.callback.RefreshCallback(this, 1);
    this.headerClickListener = new app.binding.callback.RunnableCallback(this, 2);
    this.dropdownClickListener = new app.binding.callback.RunnableCallback(this, 3);
    // Runs last, after every field and listener is assigned, so the first executeBindings sees no
    // null listener.
    invalidateAll();
  }

  /**
   * Sets only 0x2000. Every branch in executeBindings also tests 0x2000 or 0x1000, so this alone
   * recomputes all values and also runs the one-time listener setup.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2000L;
    }
    // The included binding has its own flags and is invalidated separately, so it redraws too.
    includedState.invalidateAll();
    requestRebind();
  }

  /**
   * Bindings stay pending while either this binding's flags or the included card's flags are
   * non-zero.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, java.lang.Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * 0x1000 is part of every value mask, so swapping the view model re-reads and re-registers all
   * LiveData. The listener setup under 0x2000 does not rerun.
   */
  public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedState.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId matches the first argument of updateLiveDataRegistration in executeBindings. Each
   * handler sets one dirty bit, 1 shifted left by that id: id 3 sets 0x8, for example.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStudyProgress((androidx.lifecycle.MutableLiveData<com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress>) object, fieldId);
      case 1 :
        return onChangeIncludedCard((app.databinding.SearchCardBinding) object, fieldId);
      case 2 :
        return onChangeProgressPercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeItems((androidx.lifecycle.LiveData<java.util.List<DropdownGroup>>) object, fieldId);
      case 7 :
        return onChangePlaceholderType((androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType>) object, fieldId);
      case 8 :
        return onChangePlaceholderState((androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType>) object, fieldId);
      case 9 :
        return onChangeStudyProgramWrapper((androidx.lifecycle.MediatorLiveData<com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper>) object, fieldId);
      case 10 :
        return onChangeCourses((androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.studyprogress.Course>>) object, fieldId);
      case 11 :
        return onChangeSelectedIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStudyProgress(androidx.lifecycle.MutableLiveData<com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress> StudyProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  /**
   * Local field 1 is never registered in executeBindings, and its bit 0x2 is left out of the
   * 0x3ffd mask.
   */
  private boolean onChangeIncludedCard(app.databinding.SearchCardBinding IncludedCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressPercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProgressPercent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> Visible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<DropdownGroup>> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangePlaceholderType(androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType> PlaceholderType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangePlaceholderState(androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType> PlaceholderState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeStudyProgramWrapper(androidx.lifecycle.MediatorLiveData<com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper> StudyProgramWrapper, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeCourses(androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.studyprogress.Course>> Courses, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x400L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectedIndex(androidx.lifecycle.LiveData<java.lang.Integer> SelectedIndex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x800L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Each value below is computed only when its flag bits are dirty. Otherwise it keeps this
    // default, and the matching setter is also skipped.
    long dirtyFlags = 0;
    java.lang.String studyProgressLongName = null;
    java.lang.String studyProgressDescription = null;
    java.lang.String studyProgressStudy = null;
    androidx.lifecycle.MutableLiveData<com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress> studyProgress = null;
    com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress studyProgressGetValue = null;
    boolean visibleGetValue = false;
    boolean loadingGetValue = false;
    int placeholderStateCardVisibility = 0;
    int viewModelHeaderOverlayHeight = 0;
    int viewModelNHintColor = 0;
    com.velsazo.mijnstucommapp.models.enums.PlaceholderType placeholderStateValue = null;
    int dropdownCardInt0Int0 = 0;
    boolean booleanValue = false;
    com.velsazo.mijnstucommapp.models.enums.PlaceholderType placeholderTypeGetValue = null;
    com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel viewModel = this.viewModel;
    int placeholderTypeCardVisibility = 0;
    androidx.lifecycle.MediatorLiveData<com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper> studyProgramWrapper = null;
    java.util.List<com.velsazo.mijnstucommapp.models.studyprogress.Course> coursesGetValue = null;
    java.util.List<DropdownGroup> itemsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> visible = null;
    androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.studyprogress.Course>> courses = null;
    java.lang.Integer selectedIndexGetValue = null;
    androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType> placeholderState = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = null;
    androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType> placeholderType = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> selectedIndex = null;
    boolean contentIsLoadingValue = false;
    boolean contentIsLoadingValue1 = false;
    androidx.lifecycle.LiveData<java.util.List<DropdownGroup>> items = null;
    com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper studyProgramWrapperGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> contentIsLoading = null;
    boolean booleanValue5 = false;
    int selectedIndexUnboxed = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> placeholderText = null;
    java.lang.Integer placeholderTextGetValue = null;

    // The flags are copied and cleared under the lock, so a change arriving during binding sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // 0x3ffd covers every observed field bit except 0x2, plus the view model and invalidate-all
    // bits.
    if ((dirtyFlags & 0x3ffdL) != 0) {


        if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.studyProgress
                    studyProgress = viewModel.studyProgress;
                }
                // Registration happens even when the LiveData is null, which drops the observer of
                // a previous view model.
                updateLiveDataRegistration(0, studyProgress);


                if (studyProgress != null) {
                    // read viewModel.studyProgress.value
                    studyProgressGetValue = studyProgress.getValue();
                }


                // With no value, all three strings stay null and the text views receive null.
                if (studyProgressGetValue != null) {
                    // read viewModel.studyProgress.value.study
                    studyProgressStudy = studyProgressGetValue.getStudy();
                    // read viewModel.studyProgress.value.description
                    studyProgressDescription = studyProgressGetValue.getDescription();
                    // read viewModel.studyProgress.value.longName
                    studyProgressLongName = studyProgressGetValue.getLongName();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    selectedIndex = viewModel.selectedProgramIndex;
                }
                updateLiveDataRegistration(2, selectedIndex);


                if (selectedIndex != null) {
                    // read viewModel.selectedIndex.value
                    selectedIndexGetValue = selectedIndex.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.selectedIndex.value)
                selectedIndexUnboxed = ViewDataBinding.safeUnbox(selectedIndexGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.loadingFlag;
                }
                updateLiveDataRegistration(3, loading);


                if (loading != null) {
                    // read viewModel.loading.value
                    loadingGetValue = ViewDataBinding.safeUnbox(loading.getValue());
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHasComponents()
                    visible = viewModel.getHasComponents();
                }
                updateLiveDataRegistration(5, visible);


                if (visible != null) {
                    // read viewModel.getHasComponents().value
                    visibleGetValue = ViewDataBinding.safeUnbox(visible.getValue());
                }
        // The bits 0x4000 and above only record which branch was taken. No setter below tests
        // them.
        if((dirtyFlags & 0x3020L) != 0) {
                if(visibleGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
            // read viewModel.getHasComponents().value ? View.VISIBLE : View.GONE
            dropdownCardInt0Int0 = ((visibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProgramItems()
                    items = viewModel.getProgramItems();
                }
                updateLiveDataRegistration(6, items);


                if (items != null) {
                    // read viewModel.getProgramItems().value
                    itemsGetValue = items.getValue();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPlaceholderType()
                    placeholderType = viewModel.getPlaceholderType();
                }
                updateLiveDataRegistration(7, placeholderType);


                if (placeholderType != null) {
                    // read viewModel.getPlaceholderType().value
                    placeholderTypeGetValue = placeholderType.getValue();
                }


                // read viewModel.getPlaceholderType().value == PlaceholderType.DONT_SHOW
                booleanValue = placeholderTypeGetValue == com.velsazo.mijnstucommapp.models.enums.PlaceholderType.DONT_SHOW;
        if((dirtyFlags & 0x3080L) != 0) {
                if(booleanValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
            // read viewModel.getPlaceholderType().value == PlaceholderType.DONT_SHOW ? View.GONE : View.VISIBLE
            placeholderTypeCardVisibility = ((booleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPlaceholderType()
                    placeholderState = viewModel.getPlaceholderType();
                }
                updateLiveDataRegistration(8, placeholderState);


                if (placeholderState != null) {
                    // read viewModel.getPlaceholderType().value
                    placeholderStateValue = placeholderState.getValue();
                }


                // read viewModel.getPlaceholderType().value != PlaceholderType.DONT_SHOW
                booleanValue5 = placeholderStateValue != com.velsazo.mijnstucommapp.models.enums.PlaceholderType.DONT_SHOW;
        if((dirtyFlags & 0x3100L) != 0) {
                if(booleanValue5) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
            // read viewModel.getPlaceholderType().value != PlaceholderType.DONT_SHOW ? View.GONE : View.VISIBLE
            placeholderStateCardVisibility = ((booleanValue5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Local field 4 is tied to this branch. The LiveData returned by isContentLoading depends
        // on the wrapper value, so the registration is refreshed whenever the wrapper changes.
        if ((dirtyFlags & 0x3210L) != 0) {

                if (viewModel != null) {
                    // read viewModel.studyProgramWrapper
                    studyProgramWrapper = viewModel.studyProgramWrapper;
                }
                updateLiveDataRegistration(9, studyProgramWrapper);


                if (studyProgramWrapper != null) {
                    // read viewModel.studyProgramWrapper.value
                    studyProgramWrapperGetValue = studyProgramWrapper.getValue();
                }

                if (viewModel != null) {
                    // read viewModel.isContentLoading(viewModel.studyProgramWrapper.value)
                    contentIsLoading = viewModel.isContentLoading(studyProgramWrapperGetValue);
                }
                updateLiveDataRegistration(4, contentIsLoading);


                if (contentIsLoading != null) {
                    // read viewModel.isContentLoading(viewModel.studyProgramWrapper.value).value
                    contentIsLoadingValue = ViewDataBinding.safeUnbox(contentIsLoading.getValue());
                }


                // read !viewModel.isContentLoading(viewModel.studyProgramWrapper.value).value
                contentIsLoadingValue1 = ViewDataBinding.safeUnbox(!contentIsLoadingValue);
        }
        // These two values come from plain getters, not LiveData. They refresh only when the view
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0x3000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getHintColor()
                    viewModelNHintColor = viewModel.getIconColor();
                    // read viewModel.getDimensionPixelSize(com.velsazo.fontys.R.dimen.header_default_2_lines_transparent_header_overlay)
                    viewModelHeaderOverlayHeight = viewModel.getDimensionPixelSize(com.velsazo.fontys.R.dimen.header_default_2_lines_transparent_header_overlay);
                }
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCourses()
                    courses = viewModel.getCourses();
                }
                updateLiveDataRegistration(10, courses);


                if (courses != null) {
                    // read viewModel.getCourses().value
                    coursesGetValue = courses.getValue();
                }
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPlaceholderText()
                    placeholderText = viewModel.getPlaceholderText();
                }
                updateLiveDataRegistration(11, placeholderText);


                if (placeholderText != null) {
                    // read viewModel.getPlaceholderText().value
                    placeholderTextGetValue = placeholderText.getValue();
                }
        }
    }
    // This is one-time wiring of click, refresh and accessibility handlers plus the static icon
    // and elevation. It runs on the first pass and after invalidateAll.
    if ((dirtyFlags & 0x2000L) != 0) {

            com.velsazo.mijnstucommapp.ui.views.CustomHeader.bindLeftIconClickRunnable(this.header, headerClickListener);
            com.velsazo.mijnstucommapp.ui.views.CustomHeader.bindLeftIconDescription(this.header, com.velsazo.fontys.R.string.access_content_description_icon_back);
            com.velsazo.mijnstucommapp.ui.views.DropdownCard.bindClickRunnable(this.dropdownCard, dropdownClickListener);
            this.includedState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.velsazo.fontys.R.drawable.ic_study_progress));
            this.includedState.setElevation(getRoot().getResources().getDimension(com.velsazo.fontys.R.dimen.zero_dp));
            this.refreshLayout.setOnRefreshListener(refreshListener);
    }
    if ((dirtyFlags & 0x3100L) != 0) {

        this.cardProgramInformation.setVisibility(placeholderStateCardVisibility);
    }
    if ((dirtyFlags & 0x3000L) != 0) {

        BindingAdapters.setHeight(this.headerOverlay, viewModelHeaderOverlayHeight);
        this.includedState.setHintColor(viewModelNHintColor);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

        this.dropdownCard.setVisibility(dropdownCardInt0Int0);
    }
    if ((dirtyFlags & 0x3040L) != 0) {

        com.velsazo.mijnstucommapp.ui.views.DropdownCard.bindGroups(this.dropdownCard, itemsGetValue);
    }
    if ((dirtyFlags & 0x3004L) != 0) {

        com.velsazo.mijnstucommapp.ui.views.DropdownCard.bindSelectedIndex(this.dropdownCard, selectedIndexUnboxed);
    }
    if ((dirtyFlags & 0x3210L) != 0) {

        BindingAdapters.setVisible(this.scrollView, contentIsLoadingValue1);
        BindingAdapters.setLoading(this.pbStudyProgressDetail, contentIsLoadingValue, false);
    }
    if ((dirtyFlags & 0x3080L) != 0) {

        this.includedState.getRoot().setVisibility(placeholderTypeCardVisibility);
    }
    if ((dirtyFlags & 0x3800L) != 0) {

        this.includedState.setVisibility(placeholderTextGetValue);
    }
    if ((dirtyFlags & 0x3400L) != 0) {

        com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailFragment.setCourses(this.recyclerView, coursesGetValue);
    }
    if ((dirtyFlags & 0x3008L) != 0) {

        this.refreshLayout.setRefreshing(loadingGetValue);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, studyProgressLongName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, studyProgressStudy);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, studyProgressDescription);
    }
    // The included card binds last, after this pass has pushed its hint color, icon and visibility
    // into it.
    ViewDataBinding.executeBindingsOn(includedState);
  }
  // callback impls
  @Override
  public final void onReloadClick(int callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel viewModel = this.viewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.resetPlaceHolder();
    }
  }
  /**
   * The id tells the runnables apart: 2 is the header's left icon (back), 3 is the dropdown card.
   */
  @Override
  public final void onActionClick(int callbackArg_0) {
    switch(callbackArg_0) {
      case 2: {
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateBack();
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.publishSelectedIndex();
        }
        break;
      }
    }
  }
}
