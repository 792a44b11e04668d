package com.dalvario.englishletterpairslite;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class MemoryHelper {

	// Unbind the drawable
	private static void cleanupSingleImageView(ImageView myImageView) {
		// Unbind the drawable.
		BitmapDrawable imageViewDrawable = (BitmapDrawable) myImageView.getDrawable();
		if (imageViewDrawable != null) {
			// Detaching the callback drops the drawable's reference back to the view.
			imageViewDrawable.setCallback(null);

			// recycle only if needed, and only a bitmap of our own: the resources cache hands out
			// immutable bitmaps that every view loading the resource shares
			if (!imageViewDrawable.getBitmap().isRecycled() && imageViewDrawable.getBitmap().isMutable()) {
				imageViewDrawable.getBitmap().recycle();
			}
		}
		myImageView.clearAnimation();

		// Remove the image
		myImageView.setImageBitmap(null);
		// Clears the image by all three setters, so the view keeps no bitmap, resource or
		// drawable.
		myImageView.setImageResource(0);
		myImageView.setImageDrawable(null);
	}

	// Unbind the drawable
	public static void cleanupImageView(ImageView myImageView) {
		List<ImageView> myImageViews = new ArrayList<ImageView>();
		myImageViews.add(myImageView);
		cleanupImageViews(myImageViews);
	}

	// Unbind the drawable
	public static void cleanupImageViews(List<ImageView> myImageViews) {
		for (ImageView myImageView : myImageViews) {
			cleanupSingleImageView(myImageView);
		}

		System.gc();
		System.runFinalization();
		// call it the second time so the garbage collector
		// releases the unused memory.
		System.gc();
	}

	// Unbind the drawable
	public static void cleanupImageViewBeforeSetImageResource(
			ImageView myImageView) {

		cleanupSingleImageView(myImageView);

		System.gc();
		System.runFinalization();
		System.gc();

		// The placeholder is set only after the old bitmap is recycled, so the view does not keep
		// drawing the recycled one.
		myImageView.setImageResource(R.drawable.award_image_empty);

		System.gc();

	}

	public static long getUsedMemorySize() {
		// -1 is returned if the runtime query throws.
		long usedSize = -1;

		try {
			Runtime info = Runtime.getRuntime();
			long freeSize = info.freeMemory();
			long totalSize = info.totalMemory();
			// Bytes in use inside the current heap. For example, total 16 MB and free 4 MB gives
			// 12 MB.
			usedSize = totalSize - freeSize;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return usedSize;
	}

	public static String logUsedMemorySize(boolean writeToLog) {
		String memorySizeMessage = "UnknownUsedMemory";
		try {
			Runtime info = Runtime.getRuntime();
			long freeSize = info.freeMemory();
			long totalSize = info.totalMemory();
			long usedSize = totalSize - freeSize;

			memorySizeMessage = "Used: " + usedSize + ", Total: " + totalSize + ", Free: " + freeSize;

			if (writeToLog) {
				Log.v("AlefPairs", memorySizeMessage);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return memorySizeMessage;
	}

}
