/*
 * Expandable question row whose answers are QuestionAnswerBean children. The expandable adapter
 * reads getSubItems to find them and tracks the open state through isExpanded and setExpanded.
 */
package com.syratix.merchant.mvp.model.entity.common;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable, MultiItemEntity, IExpandable {

    private static final long serialVersionUID = 1;

    private String question;
    private int templateType;
    private boolean isExpanded;

    private List<QuestionAnswerBean> subItems;

    @Override
    public int getItemType() {
        return getTemplateType();
    }

    /**
     * Returns -1 for every question, independent of any field.
     */
    @Override
    public int getLevel() {
        return -1;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * The raw List return type satisfies the interface. It returns the stored list itself, or null
     * if setSubItems was never called.
     */
    @Override
    public List getSubItems() {
        return subItems;
    }

    public int getTemplateType() {
        return templateType;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSubItems(List<QuestionAnswerBean> subItems) {
        this.subItems = subItems;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
