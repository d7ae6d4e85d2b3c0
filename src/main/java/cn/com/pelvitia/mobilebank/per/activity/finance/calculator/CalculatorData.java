/*
 * Serializable holder for one calculator result: a principal amount, a rate, an interest, a total
 * and a free-text remark. It has plain getters and setters with no checks or derived values, so
 * callers must keep the five values consistent with each other.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import java.io.Serializable;

/**
 * 计算机返回的参数
 */
public final class CalculatorData
    implements Serializable
{

    public CalculatorData()
    {
    }

    /**
     * 获取本金
     * 
     * @return 本金
     */
    public final Double getAmount()
    {
        return amount;
    }

    /**
     * 设置本金
     */
    public final void setAmount(Double amt)
    {
        amount = amt;
    }

    /**
     * 设置备注
     */
    public final void setRemark(String s)
    {
        remark = s;
    }

    /**
     * 获取利率
     * 
     * @return 利率
     */
    public final Double getRate()
    {
        return rate;
    }

    /**
     * 设置利率
     */
    public final void setRate(Double rt)
    {
        rate = rt;
    }

    /**
     * 获取利息
     * 
     * @return 利息
     */
    public final Double getInterest()
    {
        return interest;
    }

    /**
     * 设置利息
     */
    public final void setInterest(Double itrest)
    {
        interest = itrest;
    }

    /**
     * Returns whatever setTotal stored; total is never computed here from amount and interest.
     */
    public final Double getTotal()
    {
        return total;
    }

    public final void setTotal(Double total)
    {
        this.total = total;
    }

    public final String getRemark()
    {
        return remark;
    }

    /**
     * Boxed Double fields start as null, so a getter returns null until its setter has been
     * called, and unboxing that result throws.
     */
    private Double amount;
    private Double rate;
    private Double interest;
    private Double total;
    /**
     * Remark has a setter above but its getter sits here at the end, with no documentation.
     */
    private String remark;
}
