/*
 * Shows the payment methods for a purchase in two sections: cards the user has already registered,
 * and methods that can be chosen anew. On first creation it reads stored card sessions from the
 * database on a background thread. Back on the main thread it starts a download task, whose result
 * arrives in onDownloaded or onError. That result fills the fields that setData draws and that
 * onSaveInstanceState keeps across recreation. The host activity must implement
 * IOnPaymentMethodEdited and be a PaymentActivity, because it receives selections, progress and
 * errors and also supplies the order request.
 */
package se.obvonia.android.mobitime.payment.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.helpers.CompatHelper;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DebugHelper;
import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.payment.Activities.PaymentActivity;
import se.obvonia.android.mobitime.payment.Models.CardSession;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;
import se.obvonia.android.mobitime.payment.Models.PurchaseTicketPreview;
import se.obvonia.android.mobitime.payment.Models.RegisteredPaymentMethod;
import se.obvonia.android.mobitime.payment.Tasks.FetchPaymentMethodsTask2;
import se.obvonia.android.net.HttpException;
import se.obvonia.android.util.ui.DrawUtils;
import se.obvonia.customui.FallbackImageView;
import se.obvonia.util.ProtocolBufferOutput;

public class PaymentMetodsFragment extends XFragment implements FetchPaymentMethodsTask2.OnDataDownloaded
{
	/**
	 * Keys for saved state and arguments; the preview is saved under its own literal key, which
	 * must match in onSaveInstanceState and onCreateView.
	 */
	public static final String KEY_AUTOSELECT = "key_auto_select";
	public static final String KEY_REGISTERD_PAYMENT_METHODS_LIST = "key_registerd_payment_methods_list";
	public static final String KEY_PAYMENT_METHODS_LIST = "key_payment_methods_list";
	public static final String KEY_SESSION = "key_session";
	public static final String KEY_ORDERNR = "key_ordernr";
	public static final String KEY_NUMBER = "key_number";
	public static final String KEY_FIRST = "key_first";
	public static final String TAG = "PaymentMetodsFragment";
	/**
	 * Root of the section for methods that can be chosen anew; it is hidden when the downloaded
	 * list is null or empty.
	 */
	@BindView( R.id.mainContentsNewRoot ) protected ViewGroup mainContentsLayoutNew;
	/**
	 * Root of the registered-card section; it is hidden when that list is empty or its last row is
	 * removed.
	 */
	@BindView( R.id.mainContentsRegRoot ) protected ViewGroup mainContentsLayoutReg;

	/**
	 * Callbacks into the host activity; most calls to them first check that the reference is not
	 * null, since it is cleared on detach.
	 */
	public interface IOnPaymentMethodEdited
	{
		/**
		 * preferredTicketFilter is null when a row is tapped, and is the downloaded ticket list
		 * when the last used card is chosen automatically.
		 */
		void onPaymentMethodSelected( String session, String orderNR, PurchaseTicketPreview preview,
									  PaymentMethod paymentMethod, JourneyPrice[] preferredTicketFilter );

		/**
		 * Called after each delivered download, before any automatic selection.
		 */
		void onPriceAndDescDownloaded( PurchaseTicketPreview preview, JourneyPrice[] preferredTicketFilter,
									   int maxTickets);

		/**
		 * Called only when the request for the first download could not be built.
		 */
		void onPaymentMethodsError();

		void showProgress( String message );

		void dismissProgress();

		void showErrorMessage( String error );
	}


	/**
	 * Read from the arguments; it picks the icon resources and the popup theme.
	 */
	private int region;

	private PurchaseTicketPreview preview;
	private String session;
	private String number;
	private String ordernr;
	private List<PaymentMethod> paymentMethodsList;
	/**
	 * True until a download result has been delivered while the fragment was added; it allows
	 * automatic selection only once.
	 */
	private boolean firstDownload = true;
	private List<RegisteredPaymentMethod> registeredPaymentMethodList;

	/**
	 * Set through setReloadFlag and cleared as soon as a download starts, so one request gives one
	 * download.
	 */
	private boolean reload;
	private IOnPaymentMethodEdited onPaymentMethodSelected;
	/**
	 * Passed to the task; it also blocks automatic selection of the last used card.
	 */
	private boolean isRegisterCall;
	/**
	 * Filled from the database; removing a card also removes its matching entry here.
	 */
	private List<CardSession> cardSessions = new ArrayList<CardSession>();

	@Override
	protected void onHandleFragmentAttatch( Context context )
	{
		super.onHandleFragmentAttatch( context );
		try
		{
			// If the host does not implement the interface, the stack trace is printed and the
			// callback stays null, so guarded calls do nothing.
			onPaymentMethodSelected = (IOnPaymentMethodEdited) context;
		}
		catch ( ClassCastException ex )
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		// Cleared so that later task results and row taps no longer reach the detached activity.
		onPaymentMethodSelected = null;
	}

	@Override
	public void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );
		outState.putBoolean( KEY_FIRST, firstDownload );
		outState.putString( KEY_NUMBER, number );
		outState.putString( KEY_ORDERNR, ordernr );
		outState.putString( KEY_SESSION, session );
		outState.putSerializable( "key_ticket_purchase_preview", preview );
		// The lists are stored as Serializable, so the list instances handed over by the task must
		// implement it.
		outState.putSerializable( KEY_PAYMENT_METHODS_LIST, (Serializable) paymentMethodsList );
		outState.putSerializable( KEY_REGISTERD_PAYMENT_METHODS_LIST, (Serializable) registeredPaymentMethodList );
	}

	@Nullable
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		View rootView = inflater.inflate( R.layout.pay_main, container, false );
		ButterKnife.bind( this, rootView );
		Bundle arguments = getArguments();
		// Arguments must be present here; the region falls back to 0 and the register flag to
		// false when the keys are missing.
		region = arguments.getInt( "key_region_id" );
		isRegisterCall = arguments.getBoolean( "key_register_payment", false );

		// After recreation the saved data is drawn directly; a first download that had not ended
		// yet is started again.
		if ( savedInstanceState != null )
		{
			firstDownload = savedInstanceState.getBoolean( KEY_FIRST );
			number = savedInstanceState.getString( KEY_NUMBER );
			ordernr = savedInstanceState.getString( KEY_ORDERNR );
			session = savedInstanceState.getString( KEY_SESSION );
			preview = (PurchaseTicketPreview) savedInstanceState.getSerializable( "key_ticket_purchase_preview" );
			paymentMethodsList = (List<PaymentMethod>) savedInstanceState.getSerializable( KEY_PAYMENT_METHODS_LIST );
			registeredPaymentMethodList = (List<RegisteredPaymentMethod>) savedInstanceState.getSerializable( KEY_REGISTERD_PAYMENT_METHODS_LIST );
			if ( paymentMethodsList != null )
				setData();
			else
				fetchCardSessions();
		}
		else
		{
			// The list can already be set without saved state when the view is created again for
			// the same fragment instance, because the fields outlive the view.
			if ( paymentMethodsList != null )
			{
				// The methods are already known, so show them without downloading again.
				setData();
			}
			else
			{
				fetchCardSessions();
			}
		}
		return rootView;
	}


	private void fetchCardSessions()
	{
		// The Handler is created on the main thread that runs onCreateView, so the posted
		// follow-up runs there too.
		final Handler handler = new Handler();
		startThreadAndWithRunnable( new Runnable()
		{
			@Override
			public void run()
			{
				MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance();
				cardSessions = CardSession.getCardSessions( mobiTimeDBOpenHelper );

				handler.post( new Runnable()
				{
					@Override
					public void run()
					{
						// The fragment may have been removed while the database was read; in that
						// case no download is started.
						if ( isAdded() )
							fetchPaymentMethods();
					}
				} );
			}
		}, false );
	}

	/**
	 * Starts from the activity's order request and writes the session as field 2 when one is
	 * known. A reload therefore sends the session returned by the previous download.
	 */
	protected ProtocolBufferOutput getOrderRequest() throws Exception
	{
		PaymentActivity activity = (PaymentActivity) getActivity();
		ProtocolBufferOutput out = activity.getOrderRequest();
		if ( session != null )
			out.write( 2, session );
		return out;
	}

	public void setReloadFlag( boolean reload )
	{
		this.reload = reload;
	}


	private void fetchPaymentMethods()
	{
		// Downloads only on the first pass or after a requested reload. For example, after a
		// delivered first download with reload false, this method does nothing.
		if ( reload || firstDownload )
		{
			reload = false;
			startLoadingAnimation();

			FetchPaymentMethodsTask2 mFetcher = new FetchPaymentMethodsTask2( isRegisterCall, this );
			try
			{
				ProtocolBufferOutput out = getOrderRequest();
				// The progress shown here is dismissed in onDownloaded or onError.
				onPaymentMethodSelected.showProgress( getString( R.string.tr_16_611 ) );

				//now we finally start the fetching.
				mFetcher.execute( out );
			}
			catch ( Exception ex )
			{
				ex.printStackTrace();
				stopLoadingAnimation();
				// Building the request failed, so the task never runs. The error is shown, and
				// only on the first download is the host told that no methods are available.
				String message = DialogMessages.getErrorMessage( ex );
				showMessage( message, true );
				if ( firstDownload && onPaymentMethodSelected != null )
					onPaymentMethodSelected.onPaymentMethodsError();
			}
		}
	}

	/**
	 * Returns at once; the lookup and delete by session string run on their own thread.
	 */
	private void removeCardSession( final String session )
	{
		//Delete the stored card session on a background thread
		new Thread( new Runnable()
		{
			@Override
			public void run()
			{
				MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance();
				CardSession cardSession = CardSession.Find( mobiTimeDBOpenHelper, session );
				if ( cardSession != null )
				{
					mobiTimeDBOpenHelper.Delete( cardSession );
				}
			}
		} ).start();

	}

	/**
	 * Rebuilds both sections from the current fields and draws nothing while the fragment is not
	 * added. Old rows are removed first, so repeated calls do not duplicate them.
	 */
	private void setData()
	{
		if ( isAdded() )
		{
			LayoutInflater inflater = LayoutInflater.from( CompatHelper.getContext( this ) );
			if ( registeredPaymentMethodList != null && registeredPaymentMethodList.size() > 0 )
			{
				mainContentsLayoutReg.setVisibility( View.VISIBLE );
				final ViewGroup childGroup = (ViewGroup) mainContentsLayoutReg.findViewById( R.id.mainContentsReg );
				childGroup.removeAllViews();
				for ( final RegisteredPaymentMethod rpm : registeredPaymentMethodList )
				{
					final View row = inflater.inflate( R.layout.row_paymentmethod, childGroup, false );

					FallbackImageView imageView = (FallbackImageView) row.findViewById( R.id.imageView );
					TextView tvCode = (TextView) row.findViewById( R.id.tvCode );
					TextView tvExpires = (TextView) row.findViewById( R.id.tvExpires );
					// -1 is passed as the region for cards whose icon is not region specific.
					int resourceRegion = -1;
					if ( rpm.isRegionSpecific() )
						resourceRegion = region;
					imageView.setResource( resourceRegion, rpm.getResourceName(), rpm.getIconResourceID() );
					tvCode.setText( rpm.pci.maskedPan );

					if ( rpm.pci.expiryDate != null )
					{
						tvExpires.setVisibility( View.VISIBLE );
						tvExpires.setText( rpm.pci.expiryDate );
					}
					else
						tvExpires.setVisibility( View.GONE );
					row.setTag( rpm );
					row.setOnClickListener( new View.OnClickListener()
					{
						@Override
						public void onClick( View v )
						{
							if ( onPaymentMethodSelected != null )
							{
								onPaymentMethodSelected.onPaymentMethodSelected( session, ordernr, preview, rpm, null );
							}
						}
					} );
					row.setOnLongClickListener( new View.OnLongClickListener()
					{

						@Override
						public boolean onLongClick( View v )
						{
							// The popup menu is given a context wrapped in the region's dialog theme.
							Context wrappedContext = new ContextThemeWrapper( v.getContext(), ActivityX.getDialogThemeID( region ) );
							PopupMenu popupMenu = new PopupMenu( wrappedContext, v );
							CompatHelper.inflateMenu( popupMenu, R.menu.menu_remove );
							popupMenu.setOnMenuItemClickListener( new PopupMenu.OnMenuItemClickListener()
							{
								@Override
								public boolean onMenuItemClick( MenuItem item )
								{
									switch ( item.getItemId() )
									{
										case R.id.menu_remove:
											// The view, the list entry, the cardSessions entry of
											// its session and the stored card session are
											// removed together. The section hides when its last
											// row is gone.
											childGroup.removeView( row );
											int index = registeredPaymentMethodList.indexOf( rpm );
											registeredPaymentMethodList.remove( index );
											// Only the first entry with a matching session is
											// removed, and breaking right after the removal stops
											// the loop from going on over the changed list.
											for ( CardSession cs : cardSessions )
												if ( cs.cardSession.equals( rpm.cardSession ) )
												{
													cardSessions.remove( cs );
													break;
												}
											removeCardSession( rpm.cardSession );
											if ( childGroup.getChildCount() == 0 )
												mainContentsLayoutReg.setVisibility( View.GONE );
											break;
									}
									return false;
								}// onMenuItemClick
							} );
							popupMenu.show();
							return true;
						}
					} );

					childGroup.addView( row );

				}
			}
			else
			{
				mainContentsLayoutReg.setVisibility( View.GONE );
			}
			// -------------------------------------------
			//Payment methods
			if ( paymentMethodsList != null && paymentMethodsList.size() > 0 )
			{
				mainContentsLayoutNew.setVisibility( View.VISIBLE );
				TableLayout childGroup = (TableLayout) mainContentsLayoutNew.findViewById( R.id.mainContentsNew );
				childGroup.removeAllViews();

				// Methods are placed two per TableRow. Each cell has weight 1 and width 0, so it
				// takes half the width. The left cell gets a right margin and the right cell a
				// left margin. For example, three methods give one full row, then a row with one
				// method and a Space.
				TableRow tableRow = new TableRow( CompatHelper.getContext( this ) );
				int margin = DrawUtils.getImageSize( 4 );
				for ( final PaymentMethod pm : paymentMethodsList )
				{
					View row = inflater.inflate( R.layout.row_paymentmethod, tableRow, false );

					FallbackImageView imageView = (FallbackImageView) row.findViewById( R.id.imageView );
					TextView tvCode = (TextView) row.findViewById( R.id.tvCode );
					TextView tvExpires = (TextView) row.findViewById( R.id.tvExpires );
					tvExpires.setVisibility( View.GONE );
					imageView.setResource( region, pm.getResourceName(), pm.name, pm.getIconResourceID() );

					tvCode.setText( pm.name );
					row.setOnClickListener( new View.OnClickListener()
					{
						@Override
						public void onClick( View v )
						{
							if ( onPaymentMethodSelected != null )
							{
								onPaymentMethodSelected.onPaymentMethodSelected( session, ordernr, preview, pm, null );

							}
						}
					} );
					// These are TableRow.LayoutParams because the row was inflated with tableRow
					// as its parent.
					TableRow.LayoutParams params = (TableRow.LayoutParams) row.getLayoutParams();
					params.weight = 1;
					params.width = 0;
					if ( tableRow.getChildCount() == 0 )
					{
						params.rightMargin = margin;
					}
					else
					{
						params.leftMargin = margin;
					}
					tableRow.addView( row );
					// A row is complete at two cells; it is added and a new empty row is started.
					if ( tableRow.getChildCount() == 2 )
					{
						childGroup.addView( tableRow );
						tableRow = new TableRow( CompatHelper.getContext( this ) );
					}
				}
				if ( tableRow.getChildCount() > 0 )
				{
					// Only one cell can be left here; the Space takes the second half with
					// matching weight and margin.
					if ( tableRow.getChildCount() % 2 != 0 )
					{
						Space s = new Space( CompatHelper.getContext( this ) );
						TableRow.LayoutParams params = new TableRow.LayoutParams( 0, ViewGroup.LayoutParams.WRAP_CONTENT, 1 );
						params.leftMargin = margin;
						tableRow.addView( s, params );
					}
					childGroup.addView( tableRow );
				}
			}
			else
			{
				mainContentsLayoutNew.setVisibility( View.GONE );
			}
		}
	}

	/**
	 * The animation and progress stop even when the fragment is no longer added, but the fields
	 * and views change only while it is added.
	 */
	@Override
	public void onDownloaded( FetchPaymentMethodsTask2.PaymentMethodData data )
	{
		//Make sure to stop the animation
		stopLoadingAnimation();
		//And dismiss the progress dialog since we are finished.
		if ( onPaymentMethodSelected != null )
			onPaymentMethodSelected.dismissProgress();
		if ( this.isAdded() )
		{
			session = data.session;
			ordernr = data.ordernr;
			number = data.number;
			preview = data.preview;
			paymentMethodsList = data.methods;
			registeredPaymentMethodList = data.registeredMethods;

			setData();

			Bundle extras = getArguments();
			// Automatic selection stays on when there are no arguments or the key is missing.
			boolean autoSelect = true;
			if ( extras != null )
				autoSelect = extras.getBoolean( KEY_AUTOSELECT, true );

			if ( onPaymentMethodSelected != null )
			{
				onPaymentMethodSelected.onPriceAndDescDownloaded( preview, data.list, data.max_tickets );
				// The last used card is chosen for the user only on the first download, with
				// automatic selection on and outside a registration call; the downloaded ticket
				// list goes along as the filter.
				if ( autoSelect && firstDownload && data.lastUsedRpm != null && !isRegisterCall )
				{
					onPaymentMethodSelected.onPaymentMethodSelected( session, ordernr, preview, data.lastUsedRpm, data.list );
				}
			}

			// Cleared only here, so a failed first download leaves both the next fetch and
			// automatic selection possible.
			firstDownload = false;
		}

	}

	@Override
	public void onError( Exception e )
	{
		DebugHelper.logTStatic( "Error" );
		// Without a host, nothing but the log entry and stopping the animation happens.
		stopLoadingAnimation();
		if ( onPaymentMethodSelected != null )
		{
			onPaymentMethodSelected.dismissProgress();
			String message = DialogMessages.getErrorMessage( e );
			// HTTP error code 2041 replaces the general error text with its own string.
			if ( e instanceof HttpException && ( (HttpException) e ).code == 2041 )
			{
				message = getString( R.string.tr_16_685 );
			}
			e.printStackTrace();
			onPaymentMethodSelected.showErrorMessage( message );
		}
	}
}
