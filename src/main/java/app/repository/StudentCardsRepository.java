/*
 * Merges the student card and library card requests into one CardsResponse, published on a single
 * shared LiveData. getCards marks the stream as loading and calls loadCards, which counts the
 * wanted tabs, resets the shared counters and starts one request per card kind. Each request is
 * observed until its status is RESPONSE, then adds to completedTabCount. When that count equals
 * tabCount, checkAllTabsLoaded publishes success and then finished.
 */
package app.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudentCard;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.user.CardsResponse;
import com.velsazo.mijnstucommapp.models.user.LibraryCards;
import com.velsazo.mijnstucommapp.models.user.StudentCard;
import ui.state.LoadState;
import ui.state.Resource;
import studentcard.StudentCardPageType;
import app.util.ErrorReporter;

import java.util.List;

public class StudentCardsRepository extends BaseRepository{

    /**
     * Created on the first getInstance call, without locking, and then kept; the counters and the
     * response below are shared by every caller.
     */
    private static StudentCardsRepository instance = null;
    private final ConfigProviderStudentCard configProvider;

    private StudentCardsRepository() {
        configProvider = new ConfigProviderStudentCard();
    }

    public static StudentCardsRepository getInstance(){
        if(instance == null){
            instance = new StudentCardsRepository();
        }

        return instance;
    }

    /**
     * Created once and reused by every getCards call, so all callers observe the same stream.
     */
    private MediatorLiveData<LoadState<CardsResponse>> cardsLiveData;
    private CardsResponse cardsResponse;

    /**
     * Number of card requests a load waits for; completedTabCount counts those that have reached
     * RESPONSE.
     */
    private int tabCount;
    private int completedTabCount;

    private boolean loading = false;

    private int countCardTabs(List<StudentCardPageType> tabs){
        // Counts card kinds, not tabs, so the result is 0 to 2. The library tab counts as one, and
        // card, info or internship together count as one. Example: [STUDENT_CARD, STUDENT_INFO,
        // STUDENT_LIBRARY_CARD] gives 2; [STUDENT_INTERNSHIP] gives 1.
        int tabCount = 0;

        if(tabs.contains(StudentCardPageType.STUDENT_LIBRARY_CARD)){
            tabCount++;
        }

        if(tabs.contains(StudentCardPageType.STUDENT_CARD)
                || tabs.contains(StudentCardPageType.STUDENT_INFO)
                || tabs.contains(StudentCardPageType.STUDENT_INTERNSHIP)){
            tabCount++;
        }

        return tabCount;
    }

    private void loadCards(boolean fromButton) {
        // A call made while a load is running returns here; the running requests still finish and
        // publish to the same LiveData.
        if (loading) {
            return;
        }

        List<StudentCardPageType> requestedCardTypes = configProvider.getStudentCardTabsThatNeedToBeShown();

        // A new response object for each load, so card data from an earlier load is not carried
        // over.
        cardsResponse = new CardsResponse();
        tabCount = countCardTabs(requestedCardTypes);

        // loading is set only when at least one tab is counted, so with zero tabs later calls are
        // never blocked.
        if(tabCount > 0){
            loading = true;
        }

        completedTabCount = 0;

        if (configProvider.containsPageThatUsesStudentCard()) {
            loadStudentCard(fromButton);
        }

        if (configProvider.getIndexOfTabType(StudentCardPageType.STUDENT_LIBRARY_CARD) != -1) {
            loadLibraryCard(fromButton);
        }
    }

    private void loadLibraryCard(boolean fromButton){
        MutableLiveData<Resource<LibraryCards>> libraryCardsLiveData = fetchLibraryCard(fromButton);
        libraryCardsLiveData.observeForever(new Observer<Resource<LibraryCards>>() {
            @Override
            public void onChanged(@Nullable Resource<LibraryCards> libraryCardsResource) {
                if (libraryCardsResource != null) {
                    // Errors with code -200 are not recorded; other errors are recorded with their
                    // message, body and code.
                    if (libraryCardsResource.hasError() && libraryCardsResource.getError().getCode() != -200) {
                        ErrorReporter.recordException(tag + "_loadStudentCard(); contains error: "
                                        + libraryCardsResource.getError().getMessage() + " "
                                        + libraryCardsResource.getError().getBody() + "; with code: "
                                        + libraryCardsResource.getError().getCode(),
                                new Exception(libraryCardsResource.getError().getMessage()));
                    }

                    // Set on every emission, so the last emission decides the flag; data is copied
                    // only when present.
                    cardsResponse.setLibraryCardHasNetworkError(libraryCardsResource.hasError());
                    if (libraryCardsResource.hasData()) {
                        cardsResponse.setLibraryCards(libraryCardsResource.getData());
                    }

                    // Only a RESPONSE status marks the request as done and detaches this observer;
                    // other statuses keep it attached.
                    if (libraryCardsResource.status == Status.RESPONSE) {
                        completedTabCount++;
                        checkAllTabsLoaded();
                        libraryCardsLiveData.removeObserver(this);
                    }
                }
            }
        });
    }

    private void loadStudentCard(boolean fromButton) {
        MutableLiveData<Resource<StudentCard>> studentCardLiveData = fetchStudentCard(fromButton);

        studentCardLiveData.observeForever(new Observer<Resource<StudentCard>>() {
            @Override
            public void onChanged(@Nullable Resource<StudentCard> studentCardResource) {
                if (studentCardResource != null) {
                    if (studentCardResource.hasError() && studentCardResource.getError().getCode() != -200) {
                        ErrorReporter.recordException(tag + "_loadStudentCard(); contains error: "
                                        + studentCardResource.getError().getMessage() + " "
                                        + studentCardResource.getError().getBody() + "; with code: "
                                        + studentCardResource.getError().getCode(),
                                new Exception(studentCardResource.getError().getMessage()));
                    }

                    cardsResponse.setStudentCardHasNetworkError(studentCardResource.hasError());
                    if (studentCardResource.hasData()) {
                        cardsResponse.setStudentCard(studentCardResource.getData());
                    }

                    if (studentCardResource.status == Status.RESPONSE) {
                        completedTabCount++;
                        checkAllTabsLoaded();
                        studentCardLiveData.removeObserver(this);
                    }
                }
            }
        });
    }

    private void checkAllTabsLoaded(){
        if(completedTabCount == tabCount){
            // setValue delivers synchronously, so observers see success with the combined response
            // before finished; loading is cleared in between.
            cardsLiveData.setValue(LoadState.success(cardsResponse));
            loading = false;
            cardsLiveData.setValue(LoadState.finished());
        }
    }

    public MutableLiveData<LoadState<CardsResponse>> getCards(boolean fromButton) {
        if (cardsLiveData == null) {
            cardsLiveData = new MediatorLiveData<>();
        }

        // Also set when a load is already running, so a repeated call shows loading again until
        // that load finishes.
        cardsLiveData.setValue(LoadState.loading());

        loadCards(fromButton);

        return cardsLiveData;
    }

    private MutableLiveData<Resource<LibraryCards>> fetchLibraryCard(boolean fromButton){
        return enqueueCallWithRefresh(getApi().getLibraryCards(), fromButton);
    }

    private MutableLiveData<Resource<StudentCard>> fetchStudentCard(boolean fromButton) {
        return enqueueCallWithRefresh(getApi().getStudentCard(), fromButton);
    }
}
