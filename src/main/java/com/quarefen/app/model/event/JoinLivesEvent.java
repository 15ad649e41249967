package com.quarefen.app.model.event;

/**
 * 加入live
 */
public class JoinLivesEvent {
}
