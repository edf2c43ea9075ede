/*
 * Lists the users a to-do can be shared with and lets at most one be picked at a time.
 * isRadioSelected holds one flag per row and is sized from the response at construction. Selecting
 * a row clears the flag at oldPos, sets the new flag, records the index on the response through
 * setPosition, and redraws every row, so the checkboxes behave like a radio group.
 */
package com.torvirel.adrenox.pickupreminder.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.FragmentShareUserChildBinding;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;
import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;

import java.util.ArrayList;
import java.util.List;

public class ShareUserAdaptor extends RecyclerView.Adapter<ShareUserAdaptor.ShareUserViewHolder>
{
    public static class ShareUserViewHolder extends RecyclerView.ViewHolder
    {

        FragmentShareUserChildBinding binding;

        public ShareUserViewHolder(@NonNull FragmentShareUserChildBinding fragmentshareuserchildbinding)
        {
            super(fragmentshareuserchildbinding.getRoot());
            binding = fragmentshareuserchildbinding;
        }
    }


    private FragmentShareUserChildBinding mBinding;
    private TodoReminderFragment fragment;
    /**
     * One flag per data row, all false at first. Its size is fixed at construction, so it must
     * match getDataModel().size() whenever rows are bound.
     */
    private List<Boolean> isRadioSelected;
    /**
     * Index of the selected row, or -1 before any selection.
     */
    private int oldPos;
    private TodoShareUserListResponse response;

    public ShareUserAdaptor(TodoReminderFragment todoreminderfragment, TodoShareUserListResponse todoshareuserlistresponse)
    {
        oldPos = -1;
        isRadioSelected = new ArrayList<>();
        fragment = todoreminderfragment;
        response = todoshareuserlistresponse;
        for(int i = 0; i < todoshareuserlistresponse.getDataModel().size(); i++)
            isRadioSelected.add(Boolean.valueOf(false));

    }

    /**
     * Set again on every bind, so the click handler carries the position this holder was last
     * bound to.
     */
    private void handleRadioButtonPress(ShareUserViewHolder shareuserviewholder, final int position)
    {
        shareuserviewholder.binding.cbSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                selectRadioButton(position, view);
            }

        });
    }

    /**
     * Example: selecting row 2 after row 0 sets flag 0 false, flag 2 true, oldPos 2 and the
     * response position 2. Selecting row 2 again leaves that state unchanged.
     */
    private void selectRadioButton(final int index, final View view)
    {
        if(oldPos != -1)
            isRadioSelected.set(oldPos, Boolean.valueOf(false));
        isRadioSelected.set(index, Boolean.valueOf(true));
        oldPos = index;
        response.setPosition(index);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return response.getDataModel().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShareUserViewHolder shareuserviewholder, int i)
    {
        // Each data-model entry is itself a list read by index, with the name at 1 and the email
        // at 2. A null or empty entry leaves the recycled row's previous text and click handler in
        // place.
        List list = (List)response.getDataModel().get(i);
        if(list != null && list.size() > 0)
        {
            shareuserviewholder.binding.tvName.setText(list.get(1).toString());
            shareuserviewholder.binding.tvEmail.setText(list.get(2).toString());
            shareuserviewholder.binding.cbSelect.setChecked(isRadioSelected.get(i).booleanValue());
            handleRadioButtonPress(shareuserviewholder, i);
        }
    }

    @Override
    @NonNull
    public ShareUserViewHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int i)
    {
        mBinding = FragmentShareUserChildBinding.inflate(LayoutInflater.from(viewgroup.getContext()), viewgroup, false);
        return new ShareUserViewHolder(mBinding);
    }
}
