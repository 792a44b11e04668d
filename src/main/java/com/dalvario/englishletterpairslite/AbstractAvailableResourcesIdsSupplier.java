/*
 * Keeps a pool of resource ids copied from the subclass list and hands them out in random order
 * without repeats. The pool refills from the full list as soon as its last id is taken.
 * getAllAvailableResourcesIds is called from this constructor, so it runs before the subclass's
 * own field initializers and constructor body.
 */
package com.dalvario.englishletterpairslite;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAvailableResourcesIdsSupplier {
	
	private ArrayList<Integer> availableResourcesIdsList;

	public AbstractAvailableResourcesIdsSupplier() {
		availableResourcesIdsList = new ArrayList<Integer>();
		
		buildAvailableResourcesIds();
	}

	private void buildAvailableResourcesIds() {
		List<Integer> allResourcesIdsList =	getAllAvailableResourcesIds();
		availableResourcesIdsList.addAll(allResourcesIdsList);
	}

	/**
	 * Removes the chosen id from the pool. The refill right after the last removal means the next
	 * call never finds an empty pool, as long as the full list is non-empty.
	 */
	protected Integer getAndRemoveNextAvailableRandomResourceId() {
		int randomIndex = MathExt.getRandomIndex(getNumberOfAvailableResourcesIds());
		Integer resourceId = availableResourcesIdsList.get(randomIndex);
		availableResourcesIdsList.remove(randomIndex);
		if (availableResourcesIdsList.isEmpty()) {
			buildAvailableResourcesIds();
		}
		
		return resourceId;
	}

	private int getNumberOfAvailableResourcesIds() {
		return availableResourcesIdsList.size();
	}
	
	protected abstract List<Integer> getAllAvailableResourcesIds();

}
