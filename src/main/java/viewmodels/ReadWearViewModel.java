package viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.requests.ApiRequests;
import com.torvirel.adrenox.common.requests.ReadDataRequest;

/** The status screen's view model: holds its status request. */
public class ReadWearViewModel extends ViewModel {
    public final Repository repository = new Repository();

    public static class Repository {
        public final ReadDataRequest request = new ReadDataRequest(new ApiRequests());
    }
}
