/*
 * Joins the dynamic list and follow callbacks, so one screen can implement both.
 */
package com.caltenor.cutie.view;

public interface DynamicFollowView extends DynamicView,FollowView{
}
