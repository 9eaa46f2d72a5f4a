/*
 * Implements AppDatabase by building each DAO on first request and by answering u_2's setup hooks
 * with fixed data. e wraps the config and an OpenCallback into the object it returns. d names
 * seven tables and one view, and i maps every DAO interface to an empty list. h and f both return
 * empty collections.
 */
package org.cyridex.aisearch.database

import E2.d_2
import F2.g_2
import F2.n_2
import L2.a_2
import L2.c_2
import aisearch.database.dao.ConversationDao
import aisearch.database.dao.ConversationDatabase
import dao.ConversationWithMessagesDao
import dao.HintDao
import dao.MessageDao
import aisearch.database.dao.MessageDaoImpl
import dao.MessageImageDao
import dao.MessageImageDaoImpl
import dao.MessageSourceDao
import dao.NotificationAlarmTaskDao
import dao.RelatedQuestionDao
import dao.RelatedQuestionDaoImpl
import schema.OpenCallback
import java.util.Collections
import java.util.LinkedHashMap

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is created on the first call to its accessor and then reused. Kotlin's default lazy
   * is synchronized, so concurrent first calls still share one instance, and every DAO receives
   * this database.
   */
  private val _conversationDao: Lazy<ConversationDatabase> = lazy {
    ConversationDatabase(this)
  }

  private val _messageDao: Lazy<MessageDaoImpl> = lazy {
    MessageDaoImpl(this)
  }

  private val _sourceDao: Lazy<MessageSourceDao> = lazy {
    MessageSourceDao(this)
  }

  private val _imageDao: Lazy<MessageImageDaoImpl> = lazy {
    MessageImageDaoImpl(this)
  }

  private val _relatedDao: Lazy<RelatedQuestionDaoImpl> = lazy {
    RelatedQuestionDaoImpl(this)
  }

  private val _hintDao: Lazy<HintDao> = lazy {
    HintDao(this)
  }

  private val _notificationAlarmTaskDao: Lazy<NotificationAlarmTaskDao> = lazy {
    NotificationAlarmTaskDao(this)
  }

  private val _conversationWithMessagesDao: Lazy<ConversationWithMessagesDao> = lazy {
    ConversationWithMessagesDao(this)
  }

  public override fun e(config: g_2): c_2 {
    // The two fixed strings are passed unchanged into d_2 together with the config and the
    // OpenCallback.
    val _openCallback = d_2(
      config,
      OpenCallback(this@AppDatabase_Impl),
      "771ccf661bd5db0004f9f480739ddcc2",
      "824902ecd6711c26af84b800a6cc1337",
    )

    val parameters = a_2(
      config.a,
      config.b,
      _openCallback,
      false,
      false,
    )

    return config.c.a(parameters)
  }

  public override fun d(): n_2 {
    // No shadow tables are declared, so this map stays empty.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The view name is all lower case and is listed against ConversationDb and MessageDb; the
    // seven names passed to n_2 after the maps are plain table names.
    _viewTables.put("conversationwithmessagesdbview", setOf("ConversationDb", "MessageDb"))
    return n_2(
	  this,
      _shadowTablesMap,
      _viewTables,
      "ConversationDb",
      "MessageDb",
      "SourcesDb",
      "ImagesDb",
      "RelatedDb",
      "HintsDb",
      "NotificationAlarmTaskDb",
    )
  }

  public override fun i(): Map<*, *> {
    // All eight DAO interfaces share the same empty list, so none of them is mapped to any class.
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    val _noConverters: List<Class<*>> = Collections.emptyList()
    _typeConvertersMap.put(ConversationDao::class.java, _noConverters)
    _typeConvertersMap.put(MessageImageDao::class.java, _noConverters)
    _typeConvertersMap.put(ConversationWithMessagesDao::class.java, _noConverters)
    _typeConvertersMap.put(MessageSourceDao::class.java, _noConverters)
    _typeConvertersMap.put(HintDao::class.java, _noConverters)
    _typeConvertersMap.put(NotificationAlarmTaskDao::class.java, _noConverters)
    _typeConvertersMap.put(MessageDao::class.java, _noConverters)
    _typeConvertersMap.put(RelatedQuestionDao::class.java, _noConverters)
    return _typeConvertersMap
  }

  public override fun h(): Set<*> {
    // A new empty set is returned on each call; nothing is ever added.
    val _autoMigrationSpecsSet: MutableSet<Class<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The argument is never read, and the result is always a fresh empty list.
   */
  public override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the cached lazy value, so repeated calls yield the same DAO object.
   */
  public override fun conversationDao(): ConversationDao = _conversationDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun sourceDao(): MessageSourceDao = _sourceDao.value

  public override fun imageDao(): MessageImageDao = _imageDao.value

  public override fun relatedDao(): RelatedQuestionDao = _relatedDao.value

  public override fun hintDao(): HintDao = _hintDao.value

  public override fun notificationAlarmTaskDao(): NotificationAlarmTaskDao =
      _notificationAlarmTaskDao.value

  public override fun conversationWithMessagesDao(): ConversationWithMessagesDao =
      _conversationWithMessagesDao.value
}
