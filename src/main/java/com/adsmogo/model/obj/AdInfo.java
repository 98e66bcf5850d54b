/*
 * Holds one parsed ad as a mutable, serializable bean: its material (image, HTML, boot page,
 * video), click and display behaviour codes, tracking URL lists and a success flag. There is no
 * logic beyond the constructor default and plain get/set pairs, each of which reads or writes one
 * field. Several accessors use underscore names such as getAd_url or getLa_type while the backing
 * fields are camel case, so these values are reached through those names. The two setCc overloads
 * write different fields: the boolean one sets ccEnabled, the String one sets cc.
 */
package com.adsmogo.model.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization uses the default computed class version because no serialVersionUID field is
 * declared; getSerialversionuid below is an ordinary static method returning 1 and plays no part
 * in it. Adding, removing or retyping a field therefore changes the stream format of stored or
 * sent instances.
 */
public class AdInfo implements Serializable {	
	/**
	 * Public and raw-typed, so callers can bypass the accessors and store any element type; the
	 * getter returns this same list, not a copy.
	 */
	public  List appImage;
	
	private  int type;
	
	private  int adSize;
	
	private   String adBootHtml; 
	
	private   int videoType;
	private   String videoUrl; 
	private   int videoClosable; 
	private   String videoClkUrl; 
	private   String videoExt;
	
	
	private   String adUrl;
	private   String adHtml;
	private   String logoH;//480 * 360
	private   String logoL;// 320 * 240 
	private   String imgUrl;
	private   String durl;
	private   String iurl;
	private   String rurl;
	private   String wh;//2:320*48; 3:120*60
	
	private   String adid;
	private   String sid;
	private   String ssid;
	private   String pn;
	private   String appDesc;
	private   String adt;
	private   int ach;
	private   String desc;
	private   String pkg;
	
	private   String cc;
	private   String title;
	private   String bootHtmlUrl;
	private   String link;
	private   String clk;
	private   String cancel;
	private   String confirm;
	private   String rmHtml;
	private   String ade;
	private   String appIcon;
	/**
	 * Kept as a String although the codes are numeric, so comparisons are against the strings "0"
	 * to "3", not ints.
	 */
	private   String clkType;//0 ： 直接给应用内地址，点击打开浏览器  1 ： 直接给应用内地址，点击打开应用内浏览器  2 ： 给应用内地址和应用外地址，优先打开应用内   3 ： 给应用内地址和应用外地址，优先打开应用外
	private   String dr;
	private   int rm; // 0 ： 直接打开    1：填写电子邮件 2: 填写手机号
	
	/**
	 * The explicit 0 equals the int default, so both laType values start at the default code named
	 * in their comments.
	 */
	private   int laType = 0; //0:默认，1：无响应依然展示,2:第二层广告
	private   int laType2 = 0; //0:默认，1：无响应依然展示
	private   boolean downloadExtension = false; // true：显示赠送按钮 false：不显示
	 
	/**
	 * Never set by the constructor, so a fresh AdInfo reports 0, the failure code, until
	 * setStatus(1) is called.
	 */
	private   int status;//0失败 1成功
	
	

	/**
	 * These tracking lists and the two below start null rather than empty, so readers must
	 * null-check before iterating; their getters hand out the stored list itself, so adding to it
	 * changes this object.
	 */
	private ArrayList impUrl = null; //第三方展示地址
	private ArrayList clkUrl = null; //第三方点击地址
	
	private ArrayList sdkImpUrl = null; //sdk展示地址
	private ArrayList sdkClkUrl = null; //sdk点击地址
	
	private ArrayList mogoAdjsUrl = null;
	
	private ArrayList networks = null;
	
	public static long getSerialversionuid() {
		return 1L;
	}
	
	/**
	 * Backs isCc and setCc(boolean); it is independent of the String field cc, so setting one
	 * never changes the other.
	 */
	private boolean ccEnabled = false;
	
	public   int promptInstall = 0; //0:无需推动安装 1：需要推动安装
	
	/**
	 * lat has no initializer at its declaration, so this "0" is what a new object holds; getLat
	 * returns null only after an explicit setLat(null).
	 */
	public AdInfo(){
		lat = "0";
	}
	
	private   String lat;
	
	
	/**
	 * Double so fractional rewards are kept; starts at 0.
	 */
	private   double reward = 0; // 奖励数

	public int getAdSize() {
		return adSize;
	}
	public void setAdSize(int adSize) {
		this.adSize = adSize;
	}
	public int getVideoType() {
		return videoType;
	}
	public void setVideoType(int videoType) {
		this.videoType = videoType;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public int getVideoClosable() {
		return videoClosable;
	}
	public void setVideoClosable(int videoClosable) {
		this.videoClosable = videoClosable;
	}
	public String getVideoClkUrl() {
		return videoClkUrl;
	}
	public void setVideoClkUrl(String videoClkUrl) {
		this.videoClkUrl = videoClkUrl;
	}
	public String getVideoExt() {
		return videoExt;
	}
	public void setVideoExt(String videoExt) {
		this.videoExt = videoExt;
	}
	
	
	public boolean isDownloadExtension() {
		return downloadExtension;
	}
	public void setDownloadExtension(boolean downloadExtension) {
		this.downloadExtension = downloadExtension;
	}
	public int getPromptInstall() {
		return promptInstall;
	}
	public void setPromptInstall(int promptInstall) {
		this.promptInstall = promptInstall;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	
	public String getAppIcon() {
		return appIcon;
	}
	public void setAppIcon(String appIcon) {
		this.appIcon = appIcon;
	}
	public int getAch() {
		return ach;
	}
	public void setAch(int ach) {
		this.ach = ach;
	}
	/**
	 * Reads the boolean ccEnabled, while getCc below returns the String cc; the same name stem
	 * covers two unrelated values.
	 */
	public boolean isCc() {
		return ccEnabled;
	}
	public void setCc(boolean isCc) {
		this.ccEnabled = isCc;
	}
	/**
	 * Like the other ArrayList getters, returns the raw list, or null if never set.
	 */
	public ArrayList getNetworks() {
		return networks;
	}
	public void setNetworks(ArrayList networks) {
		this.networks = networks;
	}
	public ArrayList getMogo_adjs_url() {
		return mogoAdjsUrl;
	}
	public void setMogo_adjs_url(ArrayList mogoAdjsUrl) {
		this.mogoAdjsUrl = mogoAdjsUrl;
	}
	
	public String getAdBootHtml() {
		return adBootHtml;
	}
	public String getCc() {
		return cc;
	}
	public void setCc(String cc) {
		this.cc = cc;
	}
	public String getBootHtmlUrl() {
		return bootHtmlUrl;
	}
	public void setBootHtmlUrl(String bootHtmlUrl) {
		this.bootHtmlUrl = bootHtmlUrl;
	}
	public void setAdBootHtml(String adBootHtml) {
		this.adBootHtml = adBootHtml;
	}
	public int getLa_type2() {
		return laType2;
	}
	public void setLa_type2(int laType2) {
		this.laType2 = laType2;
	}
	public double getReward() {
		return reward;
	}
	public void setReward(double reward) {
		this.reward = reward;
	}

	public ArrayList getClk_url() {
		return clkUrl;
	}
	public void setClk_url(ArrayList clkUrl) {
		this.clkUrl = clkUrl;
	}
	public ArrayList getSdk_imp_url() {
		return sdkImpUrl;
	}
	public void setSdk_imp_url(ArrayList sdkImpUrl) {
		this.sdkImpUrl = sdkImpUrl;
	}
	public ArrayList getSdk_clk_url() {
		return sdkClkUrl;
	}
	public void setSdk_clk_url(ArrayList sdkClkUrl) {
		this.sdkClkUrl = sdkClkUrl;
	}
	public List getAppImage() {
		return appImage;
	}
	public void setAppImage(List appImage) {
		this.appImage = appImage;
	}
	
	public String getRmHtml() {
		return rmHtml;
	}
	public void setRmHtml(String rmHtml) {
		this.rmHtml = rmHtml;
	}
	public ArrayList getImp_url() {
		return impUrl;
	}
	public void setImp_url(ArrayList impUrl) {
		this.impUrl = impUrl;
	}
	public String getApp_desc() {
		return appDesc;
	}
	public void setApp_desc(String appDesc) {
		this.appDesc = appDesc;
	}
	public int getLa_type() {
		return laType;
	}
	public void setLa_type(int laType) {
		this.laType = laType;
	}
	public String getCancel() {
		return cancel;
	}
	public void setCancel(String cancel) {
		this.cancel = cancel;
	}
	public String getConfirm() {
		return confirm;
	}
	public void setConfirm(String confirm) {
		this.confirm = confirm;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getClk() {
		return clk;
	}
	public void setClk(String clk) {
		this.clk = clk;
	}
	public String getAd_url() {
		return adUrl;
	}
	public void setAd_url(String adUrl) {
		this.adUrl = adUrl;
	}
	public String getAd_html() {
		return adHtml;
	}
	public void setAd_html(String adHtml) {
		this.adHtml = adHtml;
	}
	public String getPn() {
		return pn;
	}
	public void setPn(String pn) {
		this.pn = pn;
	}
	public String getAde() {
		return ade;
	}
	public void setAde(String ade) {
		this.ade = ade;
	}
	public String getClktype() {
		return clkType;
	}
	public void setClktype(String clkType) {
		this.clkType = clkType;
	}
	public String getAdt() {
		return adt;
	}
	public void setAdt(String adt) {
		this.adt = adt;
	}
	public String getWh() {
		return wh;
	}
	public void setWh(String wh) {
		this.wh = wh;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getAdid() {
		return adid;
	}
	public void setAdid(String adid) {
		this.adid = adid;
	}
	public String getSsid() {
		return ssid;
	}
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public String getPkg() {
		return pkg;
	}
	public void setPkg(String pkg) {
		this.pkg = pkg;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getDurl() {
		return durl;
	}
	public void setDurl(String durl) {
		this.durl = durl;
	}
	public String getIurl() {
		return iurl;
	}
	public void setIurl(String iurl) {
		this.iurl = iurl;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getRm() {
		return rm;
	}
	public void setRm(int rm) {
		this.rm = rm;
	}
	
	public String getLogo_h() {
		return logoH;
	}
	public void setLogo_h(String logoH) {
		this.logoH = logoH;
	}
	public String getLogo_l() {
		return logoL;
	}
	public void setLogo_l(String logoL) {
		this.logoL = logoL;
	}
	public String getRurl() {
		return rurl;
	}
	public void setRurl(String rurl) {
		this.rurl = rurl;
	}
	
	public String getDr() {
		return dr;
	}
	public void setDr(String dr) {
		this.dr = dr;
	}
	
}
