/*
 * Keeps at most capacity distinct, non-null items in ascending compareTo order. Each add finds its
 * sorted position, and a full list first evicts from the head, where the smallest items sit.
 * drainTo and removeSmallerThan also take from the head. Mutating and size methods are
 * synchronized on the list, but inherited reads such as get and iterator are not.
 */
package com.glia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class BoundedSortedList<T extends Comparable<T>> extends ArrayList<T> {

	private final int capacity;

	public BoundedSortedList(int size) {
		this.capacity = size;
	}

	/**
	 * The list is sorted, so removal stops at the first item that is not smaller than the bound; a
	 * null bound removes nothing.
	 */
	public synchronized void removeSmallerThan(T item) {
		if(item == null) {
			return;
		}
		while (!super.isEmpty() && get(0).compareTo(item) < 0) {
			super.remove(0);
		}
	}

	@Override
	public synchronized void clear() {
		super.clear();
	}

	@Override
	public synchronized boolean isEmpty() {
		return super.isEmpty();
	}

	@Override
	public synchronized int size() {
		return super.size();
	}

	@Override
	public synchronized boolean add(T item) {
		// Duplicates are judged by equals through contains, not by compareTo.
		if (item == null || contains(item)) {
			return false;
		}

		// Eviction happens before the insertion point is chosen, so a full list drops its smallest
		// item even when the new item is smaller still.
		while (super.size() >= capacity) {
			super.remove(0);
		}

		int i = size();
		// Scans back from the tail, so an item that compares equal to existing ones goes after
		// them.
		while (i > 0 && item.compareTo(get(i - 1)) < 0) {
			i -= 1;
		}

		super.add(i, item);

		return true;
	}

	@Override
	public synchronized boolean addAll(Collection<? extends T> items) {
		Iterator<? extends T> iterator = items.iterator();
		boolean added = false;
		while (iterator.hasNext()) {
			T item = iterator.next();
			// add runs first, so every item is still tried after an earlier one was added.
			if (add(item) || added) {
				added = true;
			}
		}
		return added;
	}

	/**
	 * @deprecated method not supported
	 */
	@Override
	@Deprecated
	public boolean addAll(int index, Collection<? extends T> c) {
		throw new IllegalStateException("method not supported");
	}

	/**
	 * Removes head of the queue by target size.
	 *
	 * @param targetSize - max size of removed items
	 * @return removed items
	 */
	public synchronized List<T> drainTo(int targetSize) {
		if (targetSize < 0) {
			throw new IllegalStateException("Cant return list with negative size");
		}

		// Takes min(targetSize, size) items from the head: drainTo(5) on three items returns all
		// three in ascending order and leaves the list empty.
		int toRemove = Math.min(targetSize, super.size());
		List<T> result = new ArrayList<>(toRemove);
		for (int i = 0; i < toRemove; i++) {
			T temp = super.get(0);
			super.remove(0);
			result.add(temp);
		}

		return result;
	}


	/**
	 * @deprecated method not supported
	 */
	@Override
	@Deprecated
	public void add(int index, T item) {
		throw new IllegalStateException("method not supported");
	}

}
