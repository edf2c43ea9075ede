/*
 * Routes Android list filtering for many unrelated adapters through one Filter, choosing the
 * adapter's concrete class and its filtering rule by the integer type given to the constructor.
 * performFiltering builds a FilterResults for the typed adapter and publishResults then refreshes
 * that same adapter, so both switches must map each type to the same class. Android's
 * Filter.filter runs the first method on a worker thread and posts the second to the UI thread.
 * For the contact, category, component and tip lists, matching is a case-insensitive substring
 * search, and several cases write the narrowed list straight into the adapter's fields. For the
 * autocomplete and station adapters, the adapter's current list passes through unchanged, and its
 * size only decides which refresh notice is sent.
 */
package com.torvirel.adrenox.eassist.w601.adapters;

import android.widget.Filter;
import android.widget.Filterable;

import com.torvirel.adrenox.eassist.model.Contacts;
import com.torvirel.adrenox.emanual.adapters.CategoryListAdapter;
import com.torvirel.adrenox.emanual.model.CategoryModel;
import com.torvirel.adrenox.featureawareness.adapters.ComponentListAdapter;
import com.torvirel.adrenox.featureawareness.models.DataModel;
import com.torvirel.adrenox.fmcfmt.adapter.FmcFmtContactsAdapter;
import com.torvirel.adrenox.followmycarortribe.adapter.FollowMyCarContactListAdapter;
import com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter;
import com.torvirel.adrenox.mycommunity.interfaces.MaintenanceTipsClickListener;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;
import com.torvirel.adrenox.pushtocar.adapter.PushToCarContactListAdapter;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.sharecarlocation.adapter.ShareToMahindraContactAdapter;
import com.torbebex.electreefilib.adapter.AutoCompleteCityAdapter;
import com.torbebex.electreefilib.adapter.AutoCompleteNumberAdapter;
import com.torbebex.electreefilib.adapter.AutoCompletePlacesAdapter;
import com.torbebex.electreefilib.adapter.AutoCompleteVehicleAdapter;
import com.torbebex.electreefilib.adapter.GalviVioAutoSuggestAdapter;
import com.torbebex.electreefilib.adapter.EvtetroGalviVioAutoSuggestAdapter;
import com.torbebex.electreefilib.adapter.SearchStationByNameAdapter;

import java.util.ArrayList;

/**
 * This class filters adapter according to the type
 */

public final class FilterByTypeAdapter extends Filter {
    // Selects which adapter class the wrapped adapter is and how it is filtered
    public final int type;
    /**
     * Typed as Filterable so any adapter fits the field; each switch case casts it to the one
     * class its type number expects, and a mismatch throws ClassCastException at that cast.
     */
    public final Filterable adapter;

    /**
     * Stores the pair only; nothing here checks that adapter is of the class that type selects, so
     * a wrong pairing fails only once filtering runs.
     */
    public FilterByTypeAdapter(Filterable adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    /**
     * Returns the list to show for the constraint. The list cases treat a null constraint and a
     * zero-length one alike, while the suggestion cases test only for null. Text is lowercased
     * with the default locale and then trimmed, so a constraint of only spaces, such as "  ", has
     * length 2, takes the search branch and becomes "", which every string contains; it therefore
     * matches every entry that passes the null checks.
     */
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // Type numbers 0 to 13 each have a case; any other value, negative ones included, lands in
        // the default station-search case.
        switch (type) {
            case 0: {
                // Case 0 never writes to the adapter here; it hands back a new list and leaves the
                // assignment to publishResults.
                ContactListAdapterW601 contactListAdapterW601 = (ContactListAdapterW601) adapter;

                // A null or empty constraint restores the full contact list. Nothing is restored
                // if displayedContacts is null, and the list is left empty if contacts is null.
                if (constraint == null || constraint.length() == 0) {
                    // The restore branch runs only when filteredList is already set; when it is
                    // null, control drops out of the if to the shared return below.
                    if (contactListAdapterW601.filteredList != null) {
                        ArrayList<Contacts> restoredList = new ArrayList<>();
                        if (contactListAdapterW601.contactList != null) {
                            // Copying into a new list keeps filteredList and contactList as
                            // separate objects, so later searches that replace filteredList leave
                            // contactList's contents as they were.
                            restoredList.addAll(contactListAdapterW601.contactList);
                        }
                        FilterResults filterResults = new FilterResults();
                        filterResults.values = restoredList;
                        return filterResults;
                    }
                } else {
                    // For the constraint " Ra ", filterString is "ra", which matches a contact
                    // named "Rahul" and any contact whose phone number contains "ra"; digits are
                    // unchanged by lowercasing.
                    String filterString = constraint.toString().toLowerCase().trim();
                    ArrayList<Contacts> filteredList = new ArrayList<>();
                    for (Contacts contact : contactListAdapterW601.contactList) {
                        // A contact with a null name or a null phone number is left out of every
                        // search result, even when its other field would match.
                        if (contact != null && contact.getName() != null && contact.getPhoneNumber() != null) {
                            if (contact.getName().toLowerCase().contains(filterString) ||
                                    contact.getPhoneNumber().toLowerCase().contains(filterString)) {
                                filteredList.add(contact);
                            }
                        }
                    }
                    // A search and an empty constraint both build a new list, which publishResults
                    // puts in place of the displayed one. The adapter should
                    // read the field again after filtering rather than hold on to an earlier list.
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                }

                // Reached only for a null or empty constraint while filteredList is null, so
                // values is null and publishResults leaves the field as it is.
                FilterResults filterResults = new FilterResults();
                filterResults.values = contactListAdapterW601.filteredList;
                return filterResults;
            }

            case 1: {
                // Cases 1, 2, 3, 4, 6 and 7 share one pattern: a search assigns a new list to the
                // adapter's shown field, while an empty constraint clears that field's current
                // list and refills it in place from the full list; publishResults then only
                // notifies.
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) adapter;
                if (constraint != null && constraint.length() != 0) {
                    String charSearch = constraint.toString().toLowerCase().trim();
                    ArrayList<CategoryModel> filteredList = new ArrayList<>();
                    for (CategoryModel category : categoryListAdapter.categories) {
                        // Only categories with a positive video count can match a search, yet the
                        // empty-constraint branch below restores every category. For example, a
                        // category with count 0 is shown while the box is empty but drops out as
                        // soon as any text is typed.
                        if (category.getCategory() != null && category.getVideoCount() > 0) {
                            if (category.getCategory().toLowerCase().contains(charSearch)) {
                                filteredList.add(category);
                            }
                        }
                    }
                    categoryListAdapter.displayedCategories = filteredList;
                } else {
                    // displayedCategories must be a different list object from categories; if both
                    // fields held one list, clear() would empty the source before addAll copied it
                    // back, leaving nothing to show.
                    categoryListAdapter.displayedCategories.clear();
                    categoryListAdapter.displayedCategories.addAll(categoryListAdapter.categories);
                }

                FilterResults filterResults = new FilterResults();
                // publishResults for this type ignores results and only notifies, so the adapter's
                // own field is what the view ends up showing.
                filterResults.values = categoryListAdapter.displayedCategories;
                return filterResults;
            }

            case 2: {
                // Same pattern as case 1, with the component name as the only match key and no
                // extra condition.
                ComponentListAdapter componentListAdapter = (ComponentListAdapter) adapter;
                if (constraint != null && constraint.length() != 0) {
                    String charString = constraint.toString().toLowerCase().trim();
                    ArrayList<DataModel> filteredList = new ArrayList<>();
                    for (DataModel model : componentListAdapter.allComponents) {
                        if (model.getComponentName() != null) {
                            if (model.getComponentName().toLowerCase().contains(charString)) {
                                filteredList.add(model);
                            }
                        }
                    }
                    componentListAdapter.displayedComponents = filteredList;

                } else {
                    // As with categories, displayedComponents and allComponents must not be one
                    // list object, or the clear empties both.
                    componentListAdapter.displayedComponents.clear();
                    componentListAdapter.displayedComponents.addAll(componentListAdapter.allComponents);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = componentListAdapter.displayedComponents;
                return filterResults;
            }

            case 3: {
                // Matches on name or phone number over originalContacts; contacts is the field the
                // adapter shows and is replaced on each search.
                FmcFmtContactsAdapter fmcFmtContactsAdapter = (FmcFmtContactsAdapter) adapter;
                if (constraint != null && constraint.length() != 0) {
                    String filterString = constraint.toString().toLowerCase().trim();
                    ArrayList<PushToCarContacts> filteredList = new ArrayList<>();
                    for (PushToCarContacts pushToCarContact : fmcFmtContactsAdapter.originalContacts) {
                        if (pushToCarContact.getName() != null && pushToCarContact.getPhoneNumber() != null) {
                            if (pushToCarContact.getName().toLowerCase().contains(filterString) ||
                                    pushToCarContact.getPhoneNumber().toLowerCase().contains(filterString)) {
                                filteredList.add(pushToCarContact);
                            }
                        }
                    }
                    fmcFmtContactsAdapter.contacts = filteredList;
                } else {
                    // After any search, contacts is the new list assigned above, so clearing it
                    // here leaves originalContacts untouched; before the first search the adapter
                    // must already hold two distinct lists.
                    fmcFmtContactsAdapter.contacts.clear();
                    fmcFmtContactsAdapter.contacts.addAll(fmcFmtContactsAdapter.originalContacts);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = fmcFmtContactsAdapter.contacts;
                return filterResults;
            }

            case 5: {
                // Case 5 builds a fresh list in both branches and never writes the adapter's
                // fields during this step; allItems is only read.
                MaintenanceTipsAdapter maintenanceTipsAdapter = (MaintenanceTipsAdapter) adapter;
                ArrayList<MaintenanceTips> filteredList = new ArrayList<>();
                if (constraint != null && constraint.length() != 0) {
                    // Unlike the other cases, the tip list is always cleared and refilled in
                    // place in publishResults, so visibleItems keeps the same list object across
                    // searches.
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (MaintenanceTips maintenanceTips : maintenanceTipsAdapter.allItems) {
                        if (maintenanceTips.getTitle() != null) {
                            if (maintenanceTips.getTitle().toLowerCase().contains(filterPattern)) {
                                filteredList.add(maintenanceTips);
                            }
                        }
                    }
                } else {
                    // An empty constraint yields every tip, so the count reported in
                    // publishResults is then the size of allItems.
                    filteredList.addAll(maintenanceTipsAdapter.allItems);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            case 6: {
                // Case 6 filters allContacts into displayedContacts with the same name-or-phone
                // rule as case 3.
                PushToCarContactListAdapter contactListAdapter = (PushToCarContactListAdapter) adapter;
                if (constraint != null && constraint.length() != 0) {
                    String filterString = constraint.toString().toLowerCase().trim();
                    ArrayList<PushToCarContacts> filteredList = new ArrayList<>();
                    for (PushToCarContacts contact : contactListAdapter.allContacts) {
                        if (contact.getName() != null && contact.getPhoneNumber() != null) {
                            if (contact.getName().toLowerCase().contains(filterString) ||
                                    contact.getPhoneNumber().toLowerCase().contains(filterString)) {
                                filteredList.add(contact);
                            }
                        }
                    }
                    contactListAdapter.displayedContacts = filteredList;
                } else {
                    // The rule given for case 1 holds here too: displayedContacts and allContacts
                    // must differ as objects for this restore to work.
                    contactListAdapter.displayedContacts.clear();
                    contactListAdapter.displayedContacts.addAll(contactListAdapter.allContacts);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = contactListAdapter.displayedContacts;
                return filterResults;
            }

            case 4: {
                // Case 4 reads contactList as its source and replaces filteredList; unlike case 0,
                // it assigns the adapter field here instead of in publishResults.
                FollowMyCarContactListAdapter followMyCarContactListAdapter = (FollowMyCarContactListAdapter) adapter;
                if (constraint != null && constraint.length() != 0) {
                    String filterString = constraint.toString().toLowerCase().trim();
                    ArrayList<PushToCarContacts> filteredList = new ArrayList<>();
                    // filteredList is the shown list for this adapter. The matching rule is the
                    // same as for the other contact adapters: a case-insensitive substring of the
                    // name or of the phone number.
                    for (PushToCarContacts contact : followMyCarContactListAdapter.contactList) {
                        if (contact.getName() != null && contact.getPhoneNumber() != null) {
                            if (contact.getName().toLowerCase().contains(filterString) ||
                                    contact.getPhoneNumber().toLowerCase().contains(filterString)) {
                                filteredList.add(contact);
                            }
                        }
                    }
                    followMyCarContactListAdapter.filteredList = filteredList;

                } else {
                    // Refills the current filteredList object, which after a search is the list
                    // assigned above and so distinct from contactList.
                    followMyCarContactListAdapter.filteredList.clear();
                    followMyCarContactListAdapter.filteredList.addAll(followMyCarContactListAdapter.contactList);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = followMyCarContactListAdapter.filteredList;
                return filterResults;
            }

            case 7: {
                // Case 7 runs the same name-or-phone search over allContacts and writes the result
                // to displayedContacts.
                ShareToMahindraContactAdapter shareToMahindraContactAdapter = (ShareToMahindraContactAdapter) adapter;
                if (constraint != null && constraint.length() != 0) {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    ArrayList<PushToCarContacts> filteredList = new ArrayList<>();
                    for (PushToCarContacts pushToCarContact : shareToMahindraContactAdapter.allContacts) {
                        if (pushToCarContact.getName() != null && pushToCarContact.getPhoneNumber() != null) {
                            if (pushToCarContact.getName().toLowerCase().contains(filterPattern) ||
                                    pushToCarContact.getPhoneNumber().toLowerCase().contains(filterPattern)) {
                                filteredList.add(pushToCarContact);
                            }
                        }
                    }
                    shareToMahindraContactAdapter.displayedContacts = filteredList;
                } else {
                    shareToMahindraContactAdapter.displayedContacts.clear();
                    shareToMahindraContactAdapter.displayedContacts.addAll(shareToMahindraContactAdapter.allContacts);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shareToMahindraContactAdapter.displayedContacts;
                return filterResults;
            }

            case 8: {
                // Cases 8 to 13 and the default do no matching: the constraint only decides
                // whether anything is returned. For a non-null constraint the adapter's current
                // list and its size go out as they stand; for null, values stays null and count
                // stays 0, which publishResults treats as empty.
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    AutoCompleteCityAdapter autoCompleteCityAdapter = (AutoCompleteCityAdapter) adapter;
                    filterResults.values = autoCompleteCityAdapter.mlistData;
                    // count mirrors the list's size at this moment; publishResults uses count, not
                    // values, to pick its notice.
                    filterResults.count = autoCompleteCityAdapter.mlistData.size();
                }
                return filterResults;
            }

            case 9: {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    AutoCompleteNumberAdapter autoCompleteNumberAdapter = (AutoCompleteNumberAdapter) adapter;
                    // Same pass-through as case 8, taken from the number adapter's mlistData.
                    filterResults.values = autoCompleteNumberAdapter.mlistData;
                    filterResults.count = autoCompleteNumberAdapter.mlistData.size();
                }
                return filterResults;
            }

            case 10: {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    AutoCompletePlacesAdapter autoCompletePlacesAdapter = (AutoCompletePlacesAdapter) adapter;
                    filterResults.values = autoCompletePlacesAdapter.mlistData;
                    filterResults.count = autoCompletePlacesAdapter.mlistData.size();
                }
                return filterResults;
            }

            case 11: {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    AutoCompleteVehicleAdapter autoCompleteVehicleAdapter = (AutoCompleteVehicleAdapter) adapter;
                    filterResults.values = autoCompleteVehicleAdapter.mlistData;
                    filterResults.count = autoCompleteVehicleAdapter.mlistData.size();
                }
                return filterResults;
            }

            case 12: {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    GalviVioAutoSuggestAdapter galviVioAutoSuggestAdapter = (GalviVioAutoSuggestAdapter) adapter;
                    filterResults.values = galviVioAutoSuggestAdapter.mlistData;
                    filterResults.count = galviVioAutoSuggestAdapter.mlistData.size();
                }
                return filterResults;
            }

            case 13: {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    EvtetroGalviVioAutoSuggestAdapter evtetroGalviVioAutoSuggestAdapter = (EvtetroGalviVioAutoSuggestAdapter) adapter;
                    // Case 13 reads suggestions rather than mlistData; the list still passes
                    // through unfiltered.
                    filterResults.values = evtetroGalviVioAutoSuggestAdapter.suggestions;
                    filterResults.count = evtetroGalviVioAutoSuggestAdapter.suggestions.size();
                }
                return filterResults;
            }

            default: {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // Any type without its own case must wrap a SearchStationByNameAdapter, or
                    // this cast throws ClassCastException.
                    SearchStationByNameAdapter searchStationByNameAdapter = (SearchStationByNameAdapter) adapter;
                    filterResults.values = searchStationByNameAdapter.mlistData;
                    filterResults.count = searchStationByNameAdapter.mlistData.size();
                }
                return filterResults;
            }
        }
    }

    /**
     * Runs with the results of performFiltering for the same constraint. For most list types the
     * data already sits in the adapter's fields, so only a refresh is needed; cases 0 and 5 are
     * the two that copy results into the adapter here.
     */
    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        switch (type) {
            case 0:
                ContactListAdapterW601 contactListAdapterW601 = (ContactListAdapterW601) adapter;
                // A null values, which case 0 returns only when filteredList was null, leaves the
                // field unchanged; any other list replaces it, and the adapter is notified either
                // way.
                if (results.values != null) {
                    contactListAdapterW601.filteredList = (ArrayList<Contacts>) results.values;
                }
                contactListAdapterW601.notifyDataSetChanged();

                break;

            case 1:
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) adapter;
                // The category list was already set during performFiltering, so a change notice is
                // all that remains.
                categoryListAdapter.notifyDataSetChanged();

                break;

            case 2:
                ComponentListAdapter componentListAdapter = (ComponentListAdapter) adapter;
                componentListAdapter.notifyDataSetChanged();
                break;

            case 3:
                FmcFmtContactsAdapter fmcFmtContactsAdapter = (FmcFmtContactsAdapter) adapter;
                fmcFmtContactsAdapter.notifyDataSetChanged();
                break;

            case 5:
                MaintenanceTipsAdapter maintenanceTipsAdapter = (MaintenanceTipsAdapter) adapter;
                // values is never null for this type, because case 5 of performFiltering always
                // returns a list, so addAll always receives one.
                maintenanceTipsAdapter.visibleItems.clear();
                maintenanceTipsAdapter.visibleItems.addAll((ArrayList<MaintenanceTips>) results.values);
                maintenanceTipsAdapter.notifyDataSetChanged();

                // Report the number of tips left after filtering
                MaintenanceTipsClickListener listener = maintenanceTipsAdapter.listener;
                // With no listener set, the count is simply dropped.
                if (listener != null) {
                    // For example, if 3 of 10 tips have titles containing the text, the listener
                    // receives 3; with an empty constraint it receives 10.
                    listener.onMaintenanceTipsCount(((ArrayList<?>) results.values).size());
                }
                break;

            case 6:
                PushToCarContactListAdapter pushToCarContactListAdapter = (PushToCarContactListAdapter) adapter;
                pushToCarContactListAdapter.notifyDataSetChanged();
                break;

            case 4:
                FollowMyCarContactListAdapter followMyCarContactListAdapter = (FollowMyCarContactListAdapter) adapter;
                followMyCarContactListAdapter.notifyDataSetChanged();
                break;

            case 7:
                ShareToMahindraContactAdapter shareToMahindraContactAdapter = (ShareToMahindraContactAdapter) adapter;
                shareToMahindraContactAdapter.notifyDataSetChanged();
                break;

            case 8:
                AutoCompleteCityAdapter autoCompleteCityAdapter = (AutoCompleteCityAdapter) adapter;
                // A positive count redraws the suggestions with the current list; a count of zero,
                // from an empty list or a null constraint, invalidates the adapter instead. For
                // example, a list of 4 cities gives count 4 and a change notice, while an empty
                // list gives 0 and an invalidation.
                if (results != null && results.count > 0) {
                    autoCompleteCityAdapter.notifyDataSetChanged();
                } else {
                    autoCompleteCityAdapter.notifyDataSetInvalidated();
                }
                break;

            case 9:
                AutoCompleteNumberAdapter autoCompleteNumberAdapter = (AutoCompleteNumberAdapter) adapter;
                // Same choice as case 8, driven by the size of the number list.
                if (results != null && results.count > 0) {
                    autoCompleteNumberAdapter.notifyDataSetChanged();
                } else {
                    autoCompleteNumberAdapter.notifyDataSetInvalidated();
                }
                break;

            case 10:
                AutoCompletePlacesAdapter autoCompletePlacesAdapter = (AutoCompletePlacesAdapter) adapter;
                if (results != null && results.count > 0) {
                    autoCompletePlacesAdapter.notifyDataSetChanged();
                } else {
                    autoCompletePlacesAdapter.notifyDataSetInvalidated();
                }
                break;

            case 11:
                AutoCompleteVehicleAdapter autoCompleteVehicleAdapter = (AutoCompleteVehicleAdapter) adapter;
                // Same choice as case 8, driven by the size of the vehicle list.
                if (results != null && results.count > 0) {
                    autoCompleteVehicleAdapter.notifyDataSetChanged();
                } else {
                    autoCompleteVehicleAdapter.notifyDataSetInvalidated();
                }
                break;

            case 12:
                GalviVioAutoSuggestAdapter galviVioAutoSuggestAdapter = (GalviVioAutoSuggestAdapter) adapter;
                if (results != null && results.count > 0) {
                    galviVioAutoSuggestAdapter.notifyDataSetChanged();
                } else {
                    galviVioAutoSuggestAdapter.notifyDataSetInvalidated();
                }
                break;

            case 13:
                EvtetroGalviVioAutoSuggestAdapter evtetroGalviVioAutoSuggestAdapter = (EvtetroGalviVioAutoSuggestAdapter) adapter;
                // Same choice as case 8, driven by the size of suggestions.
                if (results != null && results.count > 0) {
                    evtetroGalviVioAutoSuggestAdapter.notifyDataSetChanged();
                } else {
                    evtetroGalviVioAutoSuggestAdapter.notifyDataSetInvalidated();
                }
                break;

            default:
                SearchStationByNameAdapter searchStationByNameAdapter = (SearchStationByNameAdapter) adapter;
                // Also reached for every type number without a case, matching the default in
                // performFiltering, so both switches pick the same adapter class for any one type.
                if (results != null && results.count > 0) {
                    searchStationByNameAdapter.notifyDataSetChanged();
                } else {
                    searchStationByNameAdapter.notifyDataSetInvalidated();
                }
                break;
        }
    }
}
