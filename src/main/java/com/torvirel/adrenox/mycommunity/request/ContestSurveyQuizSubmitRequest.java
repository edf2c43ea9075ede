package com.torvirel.adrenox.mycommunity.request;

/**
 * Body of the contest/survey answer submission (no caller fills it yet).
 */
public class ContestSurveyQuizSubmitRequest {
}
