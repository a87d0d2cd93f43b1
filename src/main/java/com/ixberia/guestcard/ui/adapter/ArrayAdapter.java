package com.ixberia.guestcard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A RecyclerView adapter backed by a List. The list passed in is stored as is, not copied, so it
 * must support add and remove for the mutators to work. A fixed-size list, for example, throws
 * UnsupportedOperationException.
 */
public abstract class ArrayAdapter<T, VH extends RecyclerView.ViewHolder>
		extends OnItemClickListenerAdapter<T, VH> {

	private LayoutInflater layoutInflater;
	private final List<T> mObjects;

	public ArrayAdapter(final List<T> objects, final OnItemClickListener<T, VH> listener) {
		super(listener);
		mObjects = objects;
	}

	/**
	 * The inflater is cached from the first context passed in and reused afterwards.
	 */
	protected LayoutInflater getLayoutInflater(final Context context) {
		if (layoutInflater == null) {
			layoutInflater = LayoutInflater.from(context);
		}
		return layoutInflater;
	}

	/**
	 * Adds the specified object at the end of the array.
	 *
	 * @param object The object to add at the end of the array.
	 */
	public void add(T object) {
		mObjects.add(object);
		// Notifying after the add makes getItemCount() - 1 the index of the new last item.
		notifyItemInserted(getItemCount() - 1);
	}

	/**
	 * Inserts the specified object at the specified index in the array.
	 *
	 * @param object The object to insert into the array.
	 * @param index  The index at which the object must be inserted.
	 */
	public void add(int index, T object) {
		mObjects.add(index, object);
		notifyItemInserted(index);
	}

	/**
	 * Removes all elements from the list.
	 *
	 * @param notify Notify the observers of the change.
	 */
	public void clear(boolean notify) {
		// The count is captured before clearing, because getItemCount() returns 0 afterwards.
		final int itemCount = getItemCount();
		mObjects.clear();
		if (notify) {
			notifyItemRangeRemoved(0, itemCount);
		}
	}

	/**
	 * Returns the list of items in this adapter.
	 *
	 * @return the items.
	 */
	public List<T> getItems() {
		return mObjects;
	}

	/**
	 * Adds the specified Collection at the end of the array.
	 *
	 * @param collection The Collection to add at the end of the array.
	 */
	public void add(Collection<T> collection) {
		mObjects.addAll(collection);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return mObjects.size();
	}

	/**
	 * Returns the item at the specified position.
	 *
	 * @param position The index of the item in the list.
	 *
	 * @return The item at the specified position.
	 */
	public T getItem(int position) {
		return mObjects.get(position);
	}

	/**
	 * Returns whether this adapter has no items.
	 *
	 * @return true if the adapter is empty.
	 */
	public boolean isEmpty() {
		return getItemCount() == 0;
	}

	/**
	 * Returns the position of the specified item in the array.
	 *
	 * @param item The item to retrieve the position of.
	 * @return The position of the specified item.
	 */
	public int getPosition(T item) {
		return mObjects.indexOf(item);
	}

	/**
	 * Inserts the specified object at the specified index in the array. <br/>
	 * This method causes this list's elements to be shifted whenever this
	 * collection changes.
	 *
	 * @param object The object to insert into the collection.
	 * @param index  The index at which the object must be inserted.
	 */
	public void insert(T object, int index) {
		mObjects.add(index, object);
		notifyItemInserted(index);
	}

	/**
	 * Removes the first occurrence of the specified object from this adapter.
	 *
	 * @param object The object to remove.
	 * @return true if this adapter is changed as a result of the call.
	 */
	public boolean remove(T object) {
		// indexOf returns -1 for an absent item, and remove(int) treats -1 as no change.
		int position = getPosition(object);
		return remove(position);
	}

	public void sort(Comparator<? super T> comparator) {
		Collections.sort(mObjects, comparator);
		// Every position is reported changed, since the sort may move any item.
		notifyItemRangeChanged(0, getItemCount());
	}

	public boolean contains(T elem) {
		return getItems().contains(elem);
	}

	/**
	 * Removes the item at the specified position from this adapter.
	 *
	 * @param position The position of the item to remove.
	 * @return true if this adapter is changed as a result of the call.
	 */
	public boolean remove(int position) {
		boolean removed = false;
		// Only -1 is screened out. Any other position outside 0..size-1 makes List.remove throw
		// IndexOutOfBoundsException.
		if (position != -1) {
			mObjects.remove(position);
			notifyItemRemoved(position);
			removed = true;
		}
		return removed;
	}

	/**
	 * Sets the items for this adapter.
	 *
	 * @param items The items to set.
	 */
	public void setItems(List<T> items) {
		this.mObjects.clear();
		this.mObjects.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so an item's id changes whenever items are inserted or removed
		// before it.
		return position;
	}
}
