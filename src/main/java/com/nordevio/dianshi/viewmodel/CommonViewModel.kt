/*
 * Holds shared TV selection and list state as public MutableLiveData fields with no methods, so
 * each value starts unset and is changed and observed only through these fields.
 */
package com.nordevio.dianshi.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordevio.dianshi.bean.CategoryBean
import com.nordevio.dianshi.bean.SaveProgramBean
import com.nordevio.dianshi.bean.WDTVBean

class CommonViewModel : ViewModel() {
    /**
     * 电视数据
     * */
    val currentCategoryId = MutableLiveData<Long>()
    val currentTVId = MutableLiveData<Int>()
    val currentChannelNum = MutableLiveData<Int>()

    val tvData = MutableLiveData<List<CategoryBean>>()
    val firstIn = MutableLiveData<Boolean>()

    val currentConfig = MutableLiveData<Long>()

    val refreshConfig = MutableLiveData<Boolean>()

    /**
     * Two channel lists of the same bean type, kept apart from the category-based tvData list.
     */
    val cctvList = MutableLiveData<List<WDTVBean>>()
    val weishiList = MutableLiveData<List<WDTVBean>>()

    val saveList = MutableLiveData<List<SaveProgramBean>>()
}
