package com.cyviria.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagedViewsTest {

	final List<Integer> loads = new ArrayList<Integer>();
	final List<String> infos = new ArrayList<String>();
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Page n holds 20 items named from (n - 1) * 20, so page 2 is item20 to item39; the totals are
	 * fixed at 60 items in 3 pages.
	 */
	static Map<String, Object> page(int page) {
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < 20; i++) {
			list.add("item" + ((page - 1) * 20 + i));
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("page", page);
		map.put("count", 60);
		map.put("totalPage", 3);
		map.put("pageSize", 20);
		map.put("list", list);
		return map;
	}

	void info(int posGid, int totalNum, int curPage, int totalPage) {
		infos.add(posGid + "/" + totalNum + " p" + curPage + "/" + totalPage);
	}

	void select(AbsListView view, int pos) {
		view.setSelection(pos);
		// Idling the main looper runs the posted selection callbacks before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gridViewLoadsPagesAsSelectionNearsEnd() {
		MyGridView grid = new MyGridView(activity);
		// With 4 columns the 20 items of page 1 form 5 rows.
		grid.setNumColumns(4);
		activity.setContentView(grid);
		grid.setLoadInterface(new MyGridView.LoadDataInterface() {
			public void loadData(int nextPage, MyGridView gridView) {
				loads.add(nextPage);
			}
		});
		grid.setOnPageInfoChangeListener(new MyGridView.OnPageInfoChangeListener() {
			public void onPageInfoChangeListener(int posGid, int totalNum, int curPage, int totalPage) {
				info(posGid, totalNum, curPage, totalPage);
			}
		});
		grid.reload();
		// reload asks for page 1 at once, before any data arrives.
		assertEquals(Arrays.asList(1), loads);
		grid.setDataInfo(page(1));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(20, grid.getCount());
		assertEquals("item0", grid.getItem(0));
		select(grid, 7); // row 2: more than three rows from the end of the 5 loaded rows
		assertEquals(Arrays.asList(1), loads);
		select(grid, 8); // first item of row 3
		assertEquals(Arrays.asList(1, 2), loads);
		// Page 2 is already requested, so moving further on does not request it again before its
		// data arrives.
		select(grid, 12);
		assertEquals(Arrays.asList(1, 2), loads);
		grid.setDataInfo(page(2));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(40, grid.getCount());
		assertEquals("item39", grid.getItem(39));
		select(grid, 20);
		// Position 20 is the 21st item and the first of page 2.
		assertEquals("21/60 p2/3", infos.get(infos.size() - 1));
	}

	@Test
	public void listViewLoadsNextPageOnLastLoadedPage() {
		MyListView list = new MyListView(activity);
		activity.setContentView(list);
		list.setLoadInter(new MyListView.LoadDataInterface() {
			public void loadData(int nextPage) {
				loads.add(nextPage);
			}
		});
		list.setOnPageInfoChangeListener(new MyListView.OnPageInfoChangeListener() {
			public void onPageInfoChangeListener(int posGid, int totalNum, int curPage, int totalPage) {
				info(posGid, totalNum, curPage, totalPage);
			}
		});
		list.reload();
		assertEquals(Arrays.asList(1), loads);
		list.setDataInfo(page(1));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(20, list.getCount());
		assertEquals("item0", list.getItem(0));
		// Selecting position 5 requests nothing; position 6 requests page 2.
		select(list, 5);
		select(list, 6);
		assertEquals(Arrays.asList(1, 2), loads);
		list.setDataInfo(page(2));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(40, list.getCount());
		assertEquals("item39", list.getItem(39));
		// The last item of page 1 does not trigger a load once page 2 is loaded.
		select(list, 19);
		assertEquals(Arrays.asList(1, 2), loads);
		select(list, 20); // first item of page 2, the last loaded page
		assertEquals(Arrays.asList(1, 2, 3), loads);
		assertEquals("21/60 p2/3", infos.get(infos.size() - 1));
	}
}
