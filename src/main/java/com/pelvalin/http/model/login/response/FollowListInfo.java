/*
 * Reuses QueryLivesInfo unchanged, so it carries the same paged Data shape.
 */
package com.pelvalin.http.model.login.response;

public final class FollowListInfo extends QueryLivesInfo {
}
