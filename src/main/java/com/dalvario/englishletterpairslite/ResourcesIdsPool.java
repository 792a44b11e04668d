/*
 * Wraps an array of resource ids and lets callers read it whole, as a boxed list, by index, or as
 * a random pick through MathExt.
 */
package com.dalvario.englishletterpairslite;

import java.util.ArrayList;
import java.util.List;

public class ResourcesIdsPool {
	private int[] resourcesIds;
	
	public ResourcesIdsPool (final int[] resourcesIds) {
		// The array is kept by reference; no copy is made.
		this.resourcesIds = resourcesIds;
	}
	
	public int[] getAllResourcesIds() {
		return this.resourcesIds;
	}

    public List<Integer> getAllResourcesIdsList() {
        List<Integer> allResourcesIdsList = new ArrayList<Integer>();
        // Each int is boxed into a new list, so changes to the list do not reach the array.
        for(Integer resource : resourcesIds) {
            allResourcesIdsList.add(resource);
        }
        return allResourcesIdsList;
    }
	
	public int getNumberOfResourcesIds() {
		return this.resourcesIds.length;
	}
	
	/**
	 * Index must lie in 0 to length minus 1, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public int getResourceId(final int index) {
		return resourcesIds[index];
	}
	
	public int getRandomResourceId() {
		final int randomIndex = MathExt.getRandomIndex(getNumberOfResourcesIds());
		return getResourceId(randomIndex);
	}
}
