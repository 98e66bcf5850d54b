/*
 * A ListView that loads its data page by page. reload clears the list and asks the
 * LoadDataInterface for page 1, and the host answers by passing a map to setDataInfo, which
 * replaces the list for page 1 and appends later pages. The view's own selection listener reports
 * 1-based position and page numbers to OnPageInfoChangeListener and requests page curPage+1 once
 * the selection enters the last loaded page. isLoading is set with each request and cleared by
 * reload or when an appended page arrives. Rows come from CreateViewInterface or fall back to
 * numbered TextViews, and setLoadInter must be called before reload.
 */
package com.cyviria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

 public class MyListView extends ListView{

	public static interface LoadDataInterface{
		public void loadData(int nextPage);
	}   
	
	public static interface CreateViewInterface{
		public View createView(Context context,Object obj,int pos,View convertView,ViewGroup parent);
	}
	
	public static interface OnPageInfoChangeListener
	{
		public void onPageInfoChangeListener(int posGid,int totalNum,int curPage,int totalPage);
	}
	 
	/**
	 * Items per page; each setDataInfo map replaces it, and it maps positions to pages.
	 */
	int pageSize = 20;
	int totalPage = 0;
	int curPage = 0;
	int totalNum = 0;
	/**
	 * Set when a page is requested; reload and appended pages clear it, and it blocks further
	 * requests in between.
	 */
	Boolean isLoading = false;
	List<Object> dataList;
	Map<String,String> dataMap;
	
	MyListView listView ;

	
	LoadDataInterface loadInterface;
	CreateViewInterface createViewInterface;
	OnPageInfoChangeListener onPageInfoChangeListener;
	/**
	 * Caller's listener; the internal listener calls it first on every event.
	 */
	OnItemSelectedListener itemSelectedListener;
	ListViewAdapter mAdapter;
	Context mContext;
	
	public MyListView(Context context) {
		this(context,null);
		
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
			
			// load the next page once the selection reaches the last loaded page (the page of
			// position, counting from 1)
			int nextPage = position/pageSize+1;
			// For example, with pageSize 20, curPage 2 and totalPage 4, positions 20 to 39 give
			// nextPage 2 and request page 3, while positions below 20 request nothing.
			if(curPage<totalPage&&!isLoading&&nextPage==curPage){
				isLoading = true;
				loadInterface.loadData(curPage+1);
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
	
	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		// The internal listener always stays registered; any other argument, including null,
		// becomes the forwarded listener.
		if(onItemSelectedListener!=listener)
		{
			itemSelectedListener = listener;
		}
		super.setOnItemSelectedListener(onItemSelectedListener);
	}

	
	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		listView = this;
		
		dataMap = new HashMap<String, String>();
		
		
		mAdapter = new ListViewAdapter();
		setAdapter(mAdapter);
		// Registers the internal listener; the override sees that it is the internal one and does
		// not store it as the caller's.
		setOnItemSelectedListener(onItemSelectedListener);
	}
	
	public Object getItem(int pos)
	{
		
		// Returns null when no list has been set.
		return dataList!=null?dataList.get(pos):null;
	}
	
	public void setDataList(List<Object> list)
	{
		this.dataList = list;
		mAdapter.notifyDataSetChanged();
	}

	public class ListViewAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return dataList!=null?dataList.size():0;
		}
 
		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			if(createViewInterface!=null)
			{
				view = createViewInterface.createView(mContext,dataList.get(position), position, convertView, parent);
				// Tags each supplied row with its position as an Integer.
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

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public int getTotalNum() {
		return totalNum;
	}
	public void reload()
	{
		totalPage = 0;
		// Marks page 1 as current before it arrives.
		curPage = 1;
		totalNum = 0;
		isLoading = false;
		this.dataList = new ArrayList<Object>();
		mAdapter.notifyDataSetChanged();
		// Needs setLoadInter to have been called first.
		loadInterface.loadData(curPage);
	}
	@SuppressWarnings("unchecked")
	public void setDataInfo(Map<String, Object> map){
		if(map!=null)
		{
			int nextPage = 0; 
			int num = 0;
			int total = 0;
			int rowSize = 0;
			// Expects Integer values under page, count, totalPage and pageSize and a List under
			// list.
			nextPage = (Integer) map.get("page");
			num = (Integer) map.get("count");
			total = (Integer) map.get("totalPage");
			rowSize = (Integer) map.get("pageSize");
			List<Object> list = (List<Object>) map.get("list");
			
			pageSize = rowSize;
			curPage=nextPage;
			totalNum = num;
			totalPage = total;
			
			if(nextPage!=1){
				// Only appended pages clear isLoading here; for a page-1 response the flag keeps
				// the value reload set.
				isLoading = false;
				for(Object obj:list)
				{
					dataList.add(obj);
				}
				mAdapter.notifyDataSetChanged();
			}
			else{
				// The map's list itself becomes the data list, so later pages are added to that
				// same list.
				this.dataList = list;
				// Selects the first row, then reports page info for the current selection.
				listView.setSelection(0);
				mAdapter.notifyDataSetChanged();
				
				if(onPageInfoChangeListener!=null)
				{
					onPageInfoChangeListener.onPageInfoChangeListener(getSelectedItemPosition()+1, totalNum, nextPage, totalPage);
				}
			}
		}
	}	
	
	/**
	 * Must be set before reload or any selection that requests a page.
	 */
	public void setLoadInter(LoadDataInterface loadInter)
	{
		this.loadInterface = loadInter;
	}
	
	public void setCreateViewInterface(CreateViewInterface createViewInterface)
	{
	    this.createViewInterface = createViewInterface;
	}
	
	public void setOnPageInfoChangeListener(OnPageInfoChangeListener onPageChangeListener)
	{
		this.onPageInfoChangeListener = onPageChangeListener;
	}
}
