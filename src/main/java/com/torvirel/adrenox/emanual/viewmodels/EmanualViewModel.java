/*
 * Groups video details by category for the e-manual screens. getVideoCategoryHashmap must run
 * first. It fills the name set, the sorted categoryNames list and the map from each category to
 * its videos. getCategoryList then walks the sorted names and builds one CategoryModel per name
 * with its video count. Fetching and the LiveData are passed through to the shared repository.
 */
package com.torvirel.adrenox.emanual.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.emanual.interfaces.OnVideoCategoryResponseListener;
import com.torvirel.adrenox.emanual.model.CategoryModel;
import com.torvirel.adrenox.emanual.model.VideoModel;
import com.torvirel.adrenox.emanual.repositories.EmanualRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class EmanualViewModel extends ViewModel {

    /**
     * Both collections are final and never cleared, so their contents accumulate across repeated
     * getVideoCategoryHashmap calls.
     */
    public final HashSet categoryNameSet = new HashSet();
    public final HashMap categoryVideoMap = new HashMap();
    public ArrayList<String> categoryNames;
    public ArrayList<CategoryModel> categoryList;
    public final EmanualRepository repository;
    public EmanualViewModel() {
        repository = EmanualRepository.getInstance();
    }

    public LiveData<List<VideoModel>> getVideoDetails() {
        return repository.getVideoDetails();
    }

    /**
     * This needs categoryNames from an earlier getVideoCategoryHashmap call, or the loop throws a
     * NullPointerException. For example, names [Audio, Safety] holding 3 and 1 videos give [Audio
     * 3, Safety 1].
     */
    public List<CategoryModel> getCategoryList() {
        categoryList = new ArrayList<>();
        for (String category : categoryNames) {
            if (categoryVideoMap != null && categoryVideoMap.containsKey(category)) {
                CategoryModel categoryModel = new CategoryModel(category, ((ArrayList) categoryVideoMap.get(category)).size());
                categoryList.add(categoryModel);
            }
        }
        return categoryList;
    }

    public void getVideoApi(final OnVideoCategoryResponseListener videoCategoryResponseListener) {
        repository.getVideosApi(videoCategoryResponseListener);
    }

    public HashMap<String, ArrayList<VideoModel>> getVideoCategoryHashmap(List<VideoModel> videoDetails) {
        try {
            for (int i = 0; i < videoDetails.size(); i++) {
                categoryNameSet.add(videoDetails.get(i).getCategory().getCategoryName());
            }
            // The sorted copy sets the display order, because the HashSet itself has no order.
            categoryNames = new ArrayList(categoryNameSet);
            Collections.sort(categoryNames);
            Iterator hashmapNewEnumerator = categoryNameSet.iterator();
            while (hashmapNewEnumerator.hasNext()) {
                String category = (String) hashmapNewEnumerator.next();
                ArrayList<VideoModel> videoModelsArrayList = new ArrayList<>();
                for (int j = 0; j < videoDetails.size(); j++) {
                    // Matching ignores case, so names that differ only in case each collect the
                    // videos of both. For example, "Safety" and "safety" would each get every
                    // video from either spelling.
                    if (videoDetails.get(j).getCategory().getCategoryName().equalsIgnoreCase(category)) {
                        videoModelsArrayList.add(videoDetails.get(j));
                        // put runs on every match with the same list, so only a category with at
                        // least one match gets an entry.
                        categoryVideoMap.put(category, videoModelsArrayList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categoryVideoMap;
    }
}
