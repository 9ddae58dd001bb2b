package com.caltenor.cutie.view;

/**
 * Merges DynamicView and FollowView; MeView is inherited through both.
 */
public interface FollowView2 extends DynamicView,FollowView{
}
