/*
 * Answer row nested under a QuestionBean in an expandable list. getItemType delegates to
 * getTemplateType, so templateType decides the row layout.
 */
package com.syratix.merchant.mvp.model.entity.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class QuestionAnswerBean implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = 1;

    private String answer;
    private int templateType;

    public String getAnswer() {
        return answer;
    }

    @Override
    public int getItemType() {
        return getTemplateType();
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
