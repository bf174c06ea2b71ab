// Stand-in for the list-adapter library's item-type interface (see BaseQuickAdapter).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
