/*
 * A GridView that loads its data page by page. reload clears the list and asks the
 * LoadDataInterface for page 1, and the host answers each request by passing a map to setDataInfo,
 * which replaces the list for page 1 and appends later pages. The view's own selection listener
 * drives paging: it reports 1-based position and page numbers to OnPageInfoChangeListener and
 * requests page curPage+1 when the selection reaches the last three loaded rows. isLoading is set
 * with each request and cleared in setDataInfo, so only one request is outstanding at a time.
 * Cells come from GetViewInterface or fall back to numbered TextViews, and setLoadInterface must
 * be called before reload or any selection that requests a page.
 */
package com.cyviria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGridView extends GridView {

	public static interface LoadDataInterface{
		public void loadData(int nextPage,MyGridView gridView);
	}
	
	public static interface GetViewInterface{
		public View getView(Context context,Object obj,int pos,View convertView,ViewGroup parent);
	}
	
	public static interface OnPageInfoChangeListener
	{
		public void onPageInfoChangeListener(int posGid,int totalNum,int curPage,int totalPage);
	}
	
	public static interface OnAdapterSelectChangeListener
	{
		public void onAdapterSelectChangeListener(MyGridView gridView,int oldSelectId,int newSelectId);
	}
	
	/**
	 * Items per page; each setDataInfo map overwrites it, and it drives both the page and the row
	 * arithmetic below.
	 */
	int pageSize = 20;
	int totalPage = 0;
	/**
	 * Last page received; reload sets it to 1 so that the first request is for page 1.
	 */
	int curPage = 0;
	private int totalNum = 0;
	/**
	 * True from a page request until setDataInfo runs, so repeated selections near the end do not
	 * request the same page twice.
	 */
	Boolean isLoading = false;
	List<Object> dataList;
	Map<String,String> dataMap;
	/**
	 * Self reference so the anonymous listener can pass this view to callbacks.
	 */
	MyGridView gridView;
	
	GetViewInterface getViewInterface;
	LoadDataInterface loadInterface;
	OnPageInfoChangeListener onPageInfoChangeListener;
	/**
	 * Caller's listener; the internal listener calls it first on every event.
	 */
	OnItemSelectedListener itemSelectedListener;
	OnAdapterSelectChangeListener onAdapterSelectChangeListener;
	
	


	GridAdapter mAdapter;
	Context mContext;
	
	public MyGridView(Context context) {
		this(context,null);	
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		gridView = this;
		
		dataMap = new HashMap<String, String>();
		mAdapter = new GridAdapter();
		setAdapter(mAdapter);
		// Registers the internal listener; the override below sees that it is the internal one and
		// does not store it as the caller's.
		setOnItemSelectedListener(onItemSelectedListener);
	}
	
	

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		// The internal listener always stays registered with the superclass; any other argument,
		// including null, becomes the forwarded listener.
		if(onItemSelectedListener!=listener)
		{
			itemSelectedListener = listener;
		}
		super.setOnItemSelectedListener(onItemSelectedListener);
	}



	OnItemSelectedListener onItemSelectedListener = new OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			if(itemSelectedListener!=null)
			{
				itemSelectedListener.onItemSelected(parent, view, position, id);
			}
			int pageId,page;
			pageId = position;
			if(onPageInfoChangeListener!=null)
			{
				// Page number counts from 1; for example, with pageSize 20, position 40 (item 41)
				// gives (40/20)+1 = 3 and position 19 gives 1.
				page = (pageId/pageSize)+1;
				onPageInfoChangeListener.onPageInfoChangeListener(pageId+1, totalNum, page, totalPage);
			}
			if(onAdapterSelectChangeListener!=null)
			{
				// The adapter stores -1 until a selection is recorded, so the first callback
				// reports -1 as the old id.
				int oldSelectId =  mAdapter.getSelectId();
				onAdapterSelectChangeListener.onAdapterSelectChangeListener(gridView,oldSelectId, position);
				// The adapter's selectId only follows the selection while this listener is set.
				mAdapter.setSelectId(position);
			}

			int columns = getNumColumns();
			// Row numbers count from 1; for example, with 4 columns, position 8 gives (8/4)+1 = 3.
			// lastRowId is the row holding the last loaded item, so with curPage 2 and pageSize
			// 20 it is (39/4)+1 = 10.
			int curRowId = position/columns+1;
			int lastRowId = (curPage*pageSize-1)/columns+1;
			
			Log.e("page:", curPage+":"+totalPage);
			if(curPage<totalPage&&!isLoading){
				// only load the next page once the selection is within the last three loaded rows
				if(curRowId>lastRowId || curRowId<=lastRowId-3){
					return;
				}
				isLoading = true;
				// isLoading stays true until the host calls setDataInfo, with either a map or
				// null.
				loadInterface.loadData(curPage+1,gridView);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			if(itemSelectedListener!=null)
			{
				itemSelectedListener.onNothingSelected(parent);
			}
			
		}
	};
	
	/**
	 * Replaces the data without touching any paging state.
	 */
	public void setDataList(List<Object> list)
	{
		this.dataList = list;
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Adapter over the outer dataList; getItem returns the data object at the position.
	 */
	public class GridAdapter extends BaseAdapter {

		/**
		 * -1 means no selection has been recorded.
		 */
		int selectId = -1;		
		public int getSelectId() {
			return selectId;
		}

		public void setSelectId(int selectId) {
			this.selectId = selectId;
		}

		@Override
		public int getCount() {
			return dataList != null ? dataList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every cell reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			if(getViewInterface!=null)
			{
				view = getViewInterface.getView(mContext,dataList.get(position), position, convertView, parent);
				// Tags each supplied view with its position as an Integer.
				view.setTag(position);
			}
			else
			{
				// Fallback: reuses convertView as a TextView or creates one, and shows a numbered
				// placeholder.
				TextView itemView = (TextView) convertView;
				view = itemView;
				if (view == null) {
					itemView = new TextView(mContext);
					view = itemView;
				}
				itemView.setText("name::" + position);
			}
			return view;
		}

	}
	
	public void reload()
	{
		totalPage = 0;
		// Marks page 1 as current before it arrives, so paging starts from the first page.
		curPage = 1;
		totalNum = 0;
		isLoading = false;
		// Empties the grid at once; the page-1 response then replaces this list.
		this.dataList = new ArrayList<Object>();
		mAdapter.notifyDataSetChanged();
		// Needs setLoadInterface to have been called first.
		loadInterface.loadData(curPage,gridView);
	}
	@SuppressWarnings("unchecked")
	public void setDataInfo(Map<String, Object> map)
	{
		if(map!=null)
		{
			int nextPage = 0;
			int num = 0;
			int total = 0;
			int rowSize = 0;
			// The map needs Integer values under page, count, totalPage and pageSize and a List
			// under list; for example, page 3 with 20 entries appends them after the 40 already
			// loaded.
			nextPage = (Integer) map.get("page");
			num = (Integer) map.get("count");
			total = (Integer) map.get("totalPage");
			rowSize = (Integer) map.get("pageSize");
			
			List<Object> list = (List<Object>) map.get("list");
			
			pageSize = rowSize;
			curPage=nextPage;
			totalNum = num;
			totalPage = total;
			isLoading = false;
			// Pages after the first are appended in the order they arrive.
			if(nextPage!=1)
			{
				for(Object obj:list)
				{
					dataList.add(obj);
				}
				mAdapter.notifyDataSetChanged();
			}
			else
			{
				// The map's list itself becomes the data list, so later pages are added to that
				// same list.
				dataList = list;
				// Selects the first cell, then reports page info for the current selection.
				setSelection(0);
				mAdapter.notifyDataSetChanged();
				
				
				if(onPageInfoChangeListener!=null)
				{
					onPageInfoChangeListener.onPageInfoChangeListener(getSelectedItemPosition()+1, totalNum, nextPage, totalPage);
				}
			}
		}
		else
		{
			// A null map only clears isLoading and leaves data and paging unchanged, so a later
			// selection can request a page again.
			isLoading = false;
		}
	}
	
	public Object getItem(int pos)
	{
		// Returns null when no list has been set.
		return dataList!=null?dataList.get(pos):null;
	}
	
	public void setLoadInterface(LoadDataInterface loadInterface)
	{
		this.loadInterface = loadInterface;
	}
	
	public void setGetViewInterface(GetViewInterface getViewInterface)
	{
		this.getViewInterface = getViewInterface;
	}
	
	public void setOnPageInfoChangeListener(OnPageInfoChangeListener onPageChangeListener)
	{
		this.onPageInfoChangeListener = onPageChangeListener;
	}


	public void setOnAdapterSelectChangeListener(
			OnAdapterSelectChangeListener onAdapterSelectChangeListener) {
		this.onAdapterSelectChangeListener = onAdapterSelectChangeListener;
	}
	
	/**
	 * Sets only the adapter's recorded selection; the grid's own selection does not move.
	 */
	public void setSelectId(int selectId)
	{
			mAdapter.setSelectId(selectId);
	}

	public int getSelectId() {
		return mAdapter.getSelectId();
	}
	
	public List<Object> getDataList()
	{
		return dataList;
	}
}
