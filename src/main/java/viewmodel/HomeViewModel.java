package viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.requests.ApiRequests;

/** The home and sync screens' view model: holds the server calls they make. */
public class HomeViewModel extends ViewModel {
    public final Repository repository = new Repository();

    public static class Repository {
        public final ApiRequests api = new ApiRequests();
    }
}
