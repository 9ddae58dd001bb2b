/*
 * Paging callbacks for income consumption items: one call takes a list, another takes more items,
 * and a third reports an error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryUserIncomeConsumeInfo;

import java.util.List;

public interface IncomeConsumeView extends PagingView {
    void showIncomeConsumeList(List<QueryUserIncomeConsumeInfo.Data.Item> items);
    void showIncomeConsumeMore(List<QueryUserIncomeConsumeInfo.Data.Item> items);
    void showIncomeConsumeError(String message);
}
