/*
 * Collects what the mod's logger logs at WARN and above as text lines. The constructor gives that
 * logger name its own LoggerConfig with this appender, and close removes that config again. The
 * capture is meant to be opened in try-with-resources around the code under test.
 */
package pelsarel;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;

/** Collects what the mod's logger writes while it is open. */
public class LogCapture extends AbstractAppender implements AutoCloseable {
	public final List<String> messages = new ArrayList<>();
	private final LoggerContext context = (LoggerContext) LogManager.getContext(false);
	private final String name = OtakuWorldMod.LOGGER.getName();

	public LogCapture() {
		// The appender is started before it is attached, so it accepts events from the first one
		// on.
		super("capture", null, null, true, Property.EMPTY_ARRAY);
		start();
		Configuration config = context.getConfiguration();
		// With additivity false, the captured messages don't also reach the parent loggers'
		// appenders while the capture is open.
		LoggerConfig logger = new LoggerConfig(name, Level.WARN, false);
		logger.addAppender(this, null, null);
		config.addLogger(name, logger);
		// Existing loggers only pick up the changed configuration after this call.
		context.updateLoggers();
	}

	@Override
	public void append(LogEvent event) {
		// Each entry holds the level and then the message, e.g. "WARN Failed to load dependency x
		// for procedure YunoDeath!".
		messages.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
	}

	@Override
	public void close() {
		// Once the config is removed, the logger falls back to its parent's config.
		context.getConfiguration().removeLogger(name);
		context.updateLoggers();
	}
}
