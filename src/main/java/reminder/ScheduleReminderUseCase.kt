package reminder

/** Schedules reminders through the alarm scheduler it holds (built by di/ModuleDefinitions.kt; no line calls a member of it). */
class ScheduleReminderUseCase(val alarmScheduler: alarm.AlarmScheduler)
