/*
 * Binds one phone number field both ways to TalentContactMeViewModel. The view model's phone
 * number LiveData fills the text input, and a text watcher writes each edit back into that
 * LiveData. Dirty bit 0x1 marks a LiveData change in slot 0, 0x2 a new view model and 0x4 a full
 * rebind. executeBindings clears the bits under lock, re-reads and re-registers the LiveData, sets
 * the text, and installs the watcher only on the full rebind that the constructor schedules.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.velsazo.fontys.BR;

public class TalentContactMeBinding4 extends TalentContactMeBinding3 {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * The two guidelines and the text input layout are found by id at indices 2 to 4; indices 0 and
   * 1 are not in this table.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.guideline_start, 2);
    VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.guideline_end, 3);
    VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.til_phone_number, 4);
  }

  private long mDirtyFlags = -1L;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


  /**
   * Called on every text change; it copies the field's text into viewModel.getPhoneNumber() and
   * does nothing when the view model or its LiveData is null. The LiveData update then sets bit
   * 0x1 and rebinds, and the library's setText returns early when the text already matches, which
   * keeps the edit from echoing back.
   */
  private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.phoneNumber.value
          //         is viewModel.phoneNumber.n((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel != null ? viewModel.phoneNumber : null != null
          boolean viewModelPhoneNumberJavaLangObjectNull = false;
          // viewModel.phoneNumber
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
          // viewModel
          com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel viewModel = TalentContactMeBinding4.this.viewModel;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelPhoneNumber = viewModel.getPhoneNumber();

              viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
              if (viewModelPhoneNumberJavaLangObjectNull) {




                  viewModelPhoneNumber.setValue(((java.lang.String) callbackArg0));
              }
          }
      }
  };

  public TalentContactMeBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  private TalentContactMeBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
    // The 1 is the number of LiveData slots, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside every mask in executeBindings, so a full rebind both sets the text and
        // installs the watcher.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, java.lang.Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // A new view model only causes the text to be re-read; the watcher stays in place and
        // reads the view model when it fires.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String phoneNumberGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> phoneNumber = null;
    com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel viewModel = this.viewModel;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Any of the three bits re-reads the LiveData and registers it in slot 0, moving the observer
    // if the view model returned a different instance. A null view model or value leaves the text
    // null.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.phoneNumber
            phoneNumber = viewModel.getPhoneNumber();
        }
        updateLiveDataRegistration(0, phoneNumber);


        if (phoneNumber != null) {
            // read viewModel.phoneNumber.value
            phoneNumberGetValue = phoneNumber.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phoneNumberGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Installed only on a full rebind, so each LiveData update does not add the watcher again;
        // only the after-change listener is given.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberListener);
    }
  }
}
