/*
 * Mutable holder for card details read from an e-cash card, all kept as strings with no validation
 * on set. Only the card number and sequence number have getters, so the other fields can be read
 * only through toString.
 */
package com.app.codec.emv;

/**
 * 电子现金信息(元角分)
 *
 */
public final class CardInfo {
	
	private String cardNo;           //卡号
	private String cardSeq;          //卡序列号
	private String cardBal;          //卡电子现金余额
	private String twoMagEquData;    //二磁道等价数据
	private String cardMaxBal;       //卡电子现金余额上限
	private String txnAmtLimit;      //交易限制金额
	private String autoLoadRstAmt;   //自动圈存重置阀值
	private String custName;         //持卡人姓名
	private String docTp;            //证件类型
	private String docNo;            //证件号码
	private String appInvalidDt;     //失效日期
	private String appTakeEffectDt;  //生效日期

	/**
	 * Every field starts null until its setter is called.
	 */
	public CardInfo(){
	}

	public final String getCardNo() {
		return cardNo;
	}

	public final void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public final String getCardSeq() {
		return cardSeq;
	}

	public final void setCardSeq(String cardSeq) {
		this.cardSeq = cardSeq;
	}

	public final void setCardBal(String cardBal) {
		this.cardBal = cardBal;
	}

	public final void setTwoMagEquData(String twoMagEquData) {
		this.twoMagEquData = twoMagEquData;
	}

	public final void setCardMaxBal(String cardMaxBal) {
		this.cardMaxBal = cardMaxBal;
	}

	public final void setTxnAmtLimit(String txnAmtLimit) {
		this.txnAmtLimit = txnAmtLimit;
	}

	public final void setAutoLoadRstAmt(String autoLoadRstAmt) {
		this.autoLoadRstAmt = autoLoadRstAmt;
	}

	public final void setCustName(String custName) {
		this.custName = custName;
	}

	public final void setDocTp(String docTp) {
		this.docTp = docTp;
	}

	public final void setDocNo(String docNo) {
		this.docNo = docNo;
	}

	public final void setAppInvalidDt(String appInvalidDt) {
		this.appInvalidDt = appInvalidDt;
	}

	public final void setAppTakeEffectDt(String appTakeEffectDt) {
		this.appTakeEffectDt = appTakeEffectDt;
	}

	@Override
	public final String toString() {
		// The output includes holder name, document number and track-two equivalent data, so
		// logging it writes those values to the log; the effective date is printed before the
		// expiry date.
		return "CardInfo [cardNo=" + cardNo + ", cardSeq=" + cardSeq
				+ ", cardBal=" + cardBal + ", twoMagEquData=" + twoMagEquData
				+ ", cardMaxBal=" + cardMaxBal + ", txnAmtLimit=" + txnAmtLimit
				+ ", autoLoadRstAmt=" + autoLoadRstAmt + ", custName="
				+ custName + ", docTp=" + docTp + ", docNo=" + docNo
				+ ", appTakeEffectDt=" + appTakeEffectDt + ", appInvalidDt="
				+ appInvalidDt + "]";
	}
	
}
